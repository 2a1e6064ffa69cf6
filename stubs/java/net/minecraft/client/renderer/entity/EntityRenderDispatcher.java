// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final EntityRendererProvider.Context context;

	public EntityRenderDispatcher(EntityRendererProvider.Context context) {
		this.context = context;
	}

	public void register(EntityType<?> type, EntityRendererProvider<?> provider) {
		providers.put(type, provider);
		renderers.remove(type);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		EntityType<?> type = entity.getType();
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(type, t -> {
			EntityRendererProvider<?> provider = providers.get(t);
			if (provider == null) throw new IllegalStateException("No renderer for " + t);
			return provider.create(context);
		});
	}

	public <E extends Entity> void render(E entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Applies no position offset and draws no shadow or fire, unlike the game's dispatcher.
		getRenderer(entity).render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
	}
}
