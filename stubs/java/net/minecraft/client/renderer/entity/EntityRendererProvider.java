// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		private final EntityModelSet modelSet;

		public Context(EntityModelSet modelSet) {
			this.modelSet = modelSet;
		}

		public ModelPart bakeLayer(ModelLayerLocation layer) {
			return modelSet.bakeLayer(layer);
		}

		public EntityModelSet getModelSet() {
			return modelSet;
		}
	}
}
