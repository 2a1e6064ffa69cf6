/*
 * Draws each non-empty item stored in a shelf block entity as a small fixed-context item, one per
 * slot, laid out in a row and turned to match the block's facing. Each slot gets its own push and
 * pop of the pose stack, so transforms never accumulate from one item to the next.
 */
package com.calrevo.backport.client.renderer;

import com.calrevo.backport.world.level.block.ShelfBlock;
import com.calrevo.backport.world.level.block.entity.ShelfBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import it.unimi.dsi.fastutil.HashCommon;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Renders a {@link ShelfBlockEntity}'s items side by side along the shelf, rotated to the block's
 * facing; {@link #ALIGN_ITEMS_TO_BOTTOM} shifts every item down when the shelf aligns items to the bottom.
 */
public class ShelfBlockEntityRenderer implements BlockEntityRenderer<ShelfBlockEntity> {

    private static final float ITEM_SIZE = 0.25F;
    private static final float ALIGN_ITEMS_TO_BOTTOM = -0.25F;

    private final ItemRenderer itemRenderer;

    public ShelfBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {
        this.itemRenderer = ctx.getItemRenderer();
    }

    @Override
    public void render(ShelfBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        Direction facing = blockEntity.getBlockState().getValue(ShelfBlock.FACING);
        NonNullList<ItemStack> items = blockEntity.getItems();
        boolean alignBottom = blockEntity.getAlignItemsToBottom();
        // Folds the packed block position into an int, so the same shelf always passes the same
        // seeds. Adding the slot index gives each slot its own seed.
        int seed = HashCommon.long2int(blockEntity.getBlockPos().asLong());
        float yRot = -facing.toYRot();

        for (int slot = 0; slot < items.size(); slot++) {
            ItemStack itemInSlot = items.get(slot);
            if (itemInSlot.isEmpty()) {
                continue;
            }

            // Centres the row on slot 1. Slot 0 sits at -0.3125, slot 1 at 0 and slot 2 at +0.3125
            // of a block along the rotated x axis.
            float itemSlotPosition = (slot - 1) * 0.3125F;
            poseStack.pushPose();
            // Moves to the block centre first, so the facing rotation turns items around the
            // middle of the block rather than its corner.
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.mulPose(Axis.YP.rotationDegrees(yRot));
            poseStack.translate(itemSlotPosition, alignBottom ? ALIGN_ITEMS_TO_BOTTOM : 0.0F, -0.25F);
            // Scaling last shrinks only the item, so the offsets above stay in whole-block units.
            poseStack.scale(ITEM_SIZE, ITEM_SIZE, ITEM_SIZE);
            itemRenderer.renderStatic(itemInSlot, ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, buffers, blockEntity.getLevel(), seed + slot);
            poseStack.popPose();
        }
    }
}
