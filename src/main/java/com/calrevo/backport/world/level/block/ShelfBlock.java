package com.calrevo.backport.world.level.block;

import com.calrevo.backport.world.level.block.entity.ShelfBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Wooden shelf with three item slots across its front, {@link #FACING} the way the front looks.
 * Using the front swaps the hand's stack with the slot under the cursor.
 */
public class ShelfBlock extends BaseEntityBlock {
    public static final MapCodec<ShelfBlock> CODEC = simpleCodec(ShelfBlock::new);
    /**
     * FACING is the shared horizontal facing property, so it only takes the four horizontal
     * directions.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

    public ShelfBlock(final Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<ShelfBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(final StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(final BlockPlaceContext ctx) {
        // The front faces the player who places the shelf.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected RenderShape getRenderShape(final BlockState state) {
        // The shelf has a block model; only its items come from the block entity renderer.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(final BlockPos pos, final BlockState state) {
        return new ShelfBlockEntity(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(final ItemStack stack, final BlockState state, final Level level, final BlockPos pos,
                                              final Player player, final InteractionHand hand, final BlockHitResult hit) {
        Direction front = state.getValue(FACING);
        // Only hits on the front face reach the slots. Hits elsewhere, or a position without a
        // ShelfBlockEntity, fall back to the default interaction.
        if (hit.getDirection() != front || !(level.getBlockEntity(pos) instanceof ShelfBlockEntity shelf)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // The hit location is in world coordinates, so getHitSlot subtracts the block position.
        int slot = getHitSlot(front, hit.getLocation(), pos);
        // Nothing to swap when both the hand and the slot are empty.
        if (stack.isEmpty() && shelf.getItems().get(slot).isEmpty()) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (!level.isClientSide) {
            // The swap happens on the server only. The hand gets back whatever stack swapItem
            // returns, and the client just reports success.
            player.setItemInHand(hand, shelf.swapItem(slot, stack));
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * Slots run 0 to 2 from the left to the right of someone looking at the front, matching the
     * renderer's row.
     */
    private static int getHitSlot(final Direction front, final Vec3 hit, final BlockPos pos) {
        // Looking at the front, the viewer's right hand points counter-clockwise of the front.
        Direction right = front.getCounterClockWise();
        // For a NORTH front, right is WEST, so a hit 0.25 into the block along x gives along =
        // -0.25.
        double along = right.getStepX() * (hit.x - pos.getX()) + right.getStepZ() * (hit.z - pos.getZ());
        // Along a negative axis the offset runs from -1 to 0.
        if (along < 0.0) {
            // Continuing the NORTH example, -0.25 becomes 0.75, which is the right-hand slot.
            along += 1.0;
        }
        // 0.75 * 3 = 2.25 gives slot 2. The clamp keeps a hit exactly on the far edge (1.0 * 3 =
        // 3) in slot 2.
        return Math.min(ShelfBlockEntity.SLOTS - 1, Math.max(0, (int) (along * ShelfBlockEntity.SLOTS)));
    }

    @Override
    protected void onRemove(final BlockState state, final Level level, final BlockPos pos, final BlockState newState, final boolean movedByPiston) {
        // A broken shelf drops what it held; turning it in place keeps the items.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof ShelfBlockEntity shelf) {
            Containers.dropContents(level, pos, shelf.getItems());
        }
        // super runs after the drop because the drop still reads the block entity, which removal
        // takes away.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
