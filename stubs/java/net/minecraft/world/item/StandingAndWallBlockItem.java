// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
	protected final Block wallBlock;
	private final Direction attachmentDirection;

	public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) {
		super(block, properties);
		this.wallBlock = wallBlock;
		this.attachmentDirection = attachmentDirection;
		BY_BLOCK.put(wallBlock, this);
	}

	protected BlockState getPlacementState(BlockPlaceContext ctx) {
		BlockState wallState = wallBlock.getStateForPlacement(ctx);
		for (Direction dir : ctx.getNearestLookingDirections()) {
			if (dir == attachmentDirection.getOpposite()) continue;
			BlockState state = dir == attachmentDirection ? getBlock().getStateForPlacement(ctx) : wallState;
			// The game also rejects a state whose space is blocked by entities. No such check is
			// made here.
			if (state != null && state.canSurvive(ctx.getLevel(), ctx.getClickedPos())) return state;
		}
		return null;
	}
}
