// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> create(Context context);

	class Context {
		private final EntityModelSet modelSet;
		private final ItemRenderer itemRenderer;

		public Context(EntityModelSet modelSet, ItemRenderer itemRenderer) {
			this.modelSet = modelSet;
			this.itemRenderer = itemRenderer;
		}

		public ModelPart bakeLayer(ModelLayerLocation layer) {
			return modelSet.bakeLayer(layer);
		}

		public ItemRenderer getItemRenderer() {
			return itemRenderer;
		}
	}
}
