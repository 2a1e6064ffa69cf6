// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
	public static final int FULL_BRIGHT = 0xF000F0;
	private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
	private final BlockEntityRendererProvider.Context context;

	public BlockEntityRenderDispatcher(BlockEntityRendererProvider.Context context) {
		this.context = context;
	}

	public void register(BlockEntityType<?> type, BlockEntityRendererProvider<?> provider) {
		providers.put(type, provider);
		renderers.remove(type);
	}

	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
		BlockEntityRendererProvider<?> provider = providers.get(blockEntity.getType());
		return provider == null ? null : (BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.getType(), t -> provider.create(context));
	}

	public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
		// Always full bright and drops partialTick, unlike the game, which takes light from the
		// level.
		renderItem(blockEntity, poseStack, buffer, FULL_BRIGHT, OverlayTexture.NO_OVERLAY);
	}

	public <E extends BlockEntity> boolean renderItem(E blockEntity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
		if (renderer == null) return false;
		renderer.render(blockEntity, 0.0F, poseStack, buffer, packedLight, packedOverlay);
		return true;
	}
}
