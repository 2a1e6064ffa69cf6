// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	public InteractionResult useOn(UseOnContext ctx) {
		return place(new BlockPlaceContext(ctx));
	}

	public InteractionResult place(BlockPlaceContext ctx) {
		BlockState state = ctx.canPlace() ? getPlacementState(ctx) : null;
		if (state == null) return InteractionResult.FAIL;
		// Plays no place sound, emits no game event and copies no block-entity data, unlike the
		// game.
		ctx.getLevel().setBlock(ctx.getClickedPos(), state, Block.UPDATE_ALL);
		if (ctx.getPlayer() == null || !ctx.getPlayer().hasInfiniteMaterials()) ctx.getItemInHand().shrink(1);
		return InteractionResult.sidedSuccess(ctx.getLevel().isClientSide);
	}

	protected BlockState getPlacementState(BlockPlaceContext ctx) {
		BlockState state = getBlock().getStateForPlacement(ctx);
		return state != null && state.canSurvive(ctx.getLevel(), ctx.getClickedPos()) ? state : null;
	}
}
