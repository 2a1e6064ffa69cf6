/*
 * Draws copper chest items by handing a chest block entity to the block entity render dispatcher,
 * so items look like the placed chest. One entity is built per chest block, has no level, sits at
 * the origin, and is cached for reuse.
 */
package com.calrevo.backport.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

public class CopperChestItemRenderer extends BlockEntityWithoutLevelRenderer {
    private final BlockEntityRenderDispatcher dispatcher;
    /**
     * Grows by one entity for each distinct block rendered and is never cleared.
     */
    private final Map<Block, ChestBlockEntity> byBlock = new HashMap<>();

    public CopperChestItemRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
        this.dispatcher = Minecraft.getInstance().getBlockEntityRenderDispatcher();
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        // Stacks whose item is not a block item draw nothing.
        if (!(stack.getItem() instanceof BlockItem blockItem)) return;
        Block block = blockItem.getBlock();
        ChestBlockEntity blockEntity = byBlock.computeIfAbsent(block,
                b -> new ChestBlockEntity(BlockPos.ZERO, b.defaultBlockState()));
        dispatcher.renderItem(blockEntity, pose, buffers, packedLight, packedOverlay);
    }
}
