// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item.context;

import java.util.*;
import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos relativePos;
	private final boolean replaceClicked;

	public BlockPlaceContext(UseOnContext ctx) {
		super(ctx.getLevel(), ctx.getPlayer(), ctx.getHand(), ctx.getItemInHand(), ctx.getHitResult());
		this.relativePos = ctx.getClickedPos().relative(ctx.getClickedFace());
		this.replaceClicked = ctx.getLevel().getBlockState(ctx.getClickedPos()).canBeReplaced(this);
	}

	public BlockPos getClickedPos() {
		return replaceClicked ? super.getClickedPos() : relativePos;
	}

	public boolean canPlace() {
		return getLevel().getBlockState(getClickedPos()).canBeReplaced(this);
	}

	public Direction[] getNearestLookingDirections() {
		// The base order is fixed. The game orders directions by where the player is looking.
		List<Direction> dirs = new ArrayList<>(List.of(Direction.DOWN, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP));
		if (!replaceClicked) {
			dirs.remove(getClickedFace().getOpposite());
			dirs.add(0, getClickedFace().getOpposite());
		}
		return dirs.toArray(Direction[]::new);
	}
}
