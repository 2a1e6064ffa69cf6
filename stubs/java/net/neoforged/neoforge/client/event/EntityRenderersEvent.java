// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.client.event;

import java.util.function.Supplier;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final EntityModelSet models;

		public RegisterLayerDefinitions(EntityModelSet models) {
			this.models = models;
		}

		public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
			models.register(layer, definition);
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		private final EntityRenderDispatcher entities;
		private final BlockEntityRenderDispatcher blockEntities;

		public RegisterRenderers(EntityRenderDispatcher entities, BlockEntityRenderDispatcher blockEntities) {
			this.entities = entities;
			this.blockEntities = blockEntities;
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			entities.register(type, provider);
		}

		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
			blockEntities.register(type, provider);
		}
	}
}
