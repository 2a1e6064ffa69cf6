// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
	/**
	 * These types list no valid blocks here, so isValid is false for every state, unlike
	 * Minecraft, which lists the chest or sign blocks.
	 */
	public static final BlockEntityType<ChestBlockEntity> CHEST = Builder.of(ChestBlockEntity::new).build(null);
	public static final BlockEntityType<BlockEntity> SIGN = Builder.<BlockEntity>of((pos, state) -> new BlockEntity(BlockEntityType.SIGN, pos, state) { }).build(null);
	public static final BlockEntityType<BlockEntity> HANGING_SIGN = Builder.<BlockEntity>of((pos, state) -> new BlockEntity(BlockEntityType.HANGING_SIGN, pos, state) { }).build(null);
	private final BlockEntitySupplier<? extends T> factory;
	private final Set<Block> validBlocks;

	private BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
		this.factory = factory;
		this.validBlocks = validBlocks;
	}

	@Nullable
	public T create(BlockPos pos, BlockState state) {
		return factory.create(pos, state);
	}

	public boolean isValid(BlockState state) {
		return validBlocks.contains(state.getBlock());
	}

	public Set<Block> getValidBlocks() {
		return validBlocks;
	}

	public String toString() {
		return "BlockEntityType{" + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(this) + "}";
	}

	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}

	public record Builder<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
		public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
			return new Builder<>(factory, new HashSet<>(List.of(validBlocks)));
		}

		public BlockEntityType<T> build(@Nullable Type<?> type) {
			return new BlockEntityType<>(factory, validBlocks);
		}
	}
}
