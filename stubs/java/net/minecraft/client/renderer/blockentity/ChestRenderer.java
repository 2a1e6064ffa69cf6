// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public class ChestRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
	private final ModelPart chest;

	public ChestRenderer(BlockEntityRendererProvider.Context context) {
		this.chest = context.bakeLayer(ModelLayers.CHEST);
	}

	public void render(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		BlockState state = blockEntity.getBlockState();
		ChestType type = state.hasProperty(BlockStateProperties.CHEST_TYPE) ? state.getValue(BlockStateProperties.CHEST_TYPE) : ChestType.SINGLE;
		Material material = Sheets.chooseMaterial(blockEntity, type, false);
		// Draws one model without lid opening or facing rotation, and without Christmas textures,
		// unlike the game's chest renderer.
		chest.render(poseStack, buffer.getBuffer(RenderType.entityCutout(material.texture())), packedLight, packedOverlay, -1);
	}
}
