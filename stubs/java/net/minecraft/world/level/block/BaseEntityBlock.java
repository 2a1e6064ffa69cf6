// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.world.level.block.entity.*;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
	protected BaseEntityBlock(Properties properties) {
		super(properties);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(
			BlockEntityType<A> type, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
		return expected == type ? (BlockEntityTicker<A>) ticker : null;
	}
}
