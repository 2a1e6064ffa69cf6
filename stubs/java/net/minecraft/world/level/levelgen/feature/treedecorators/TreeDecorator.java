// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TreeDecorator {
	public static final Codec<TreeDecorator> CODEC =
			BuiltInRegistries.TREE_DECORATOR_TYPE.byNameCodec().dispatch("type", TreeDecorator::type, TreeDecoratorType::codec);

	protected abstract TreeDecoratorType<?> type();

	public abstract void place(Context context);

	public static final class Context {
		private final LevelSimulatedReader level;
		private final BiConsumer<BlockPos, BlockState> decorationSetter;
		private final RandomSource random;
		private final List<BlockPos> logs;
		private final List<BlockPos> leaves;
		private final List<BlockPos> roots;

		public Context(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> decorationSetter, RandomSource random,
				Set<BlockPos> trunks, Set<BlockPos> foliage, List<BlockPos> roots) {
			this.level = level;
			this.decorationSetter = decorationSetter;
			this.random = random;
			this.logs = trunks.stream().sorted(Comparator.comparingInt(BlockPos::getY)).toList();
			this.leaves = foliage.stream().sorted(Comparator.comparingInt(BlockPos::getY)).toList();
			this.roots = roots;
		}

		public void setBlock(BlockPos pos, BlockState state) {
			decorationSetter.accept(pos, state);
		}

		public boolean isAir(BlockPos pos) {
			return level.isStateAtPosition(pos, BlockState::isAir);
		}

		public LevelSimulatedReader level() {
			return level;
		}

		public RandomSource random() {
			return random;
		}

		public List<BlockPos> logs() {
			return logs;
		}

		public List<BlockPos> leaves() {
			return leaves;
		}

		public List<BlockPos> roots() {
			return roots;
		}
	}
}
