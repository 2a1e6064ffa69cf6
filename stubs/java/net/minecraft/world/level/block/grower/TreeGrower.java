// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.grower;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class TreeGrower {
	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree;
	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;

	/**
	 * The name and flowers are ignored here, and there are no secondary trees or chances, unlike
	 * Minecraft, which also picks flower and secondary variants.
	 */
	public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
			Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
		this.megaTree = megaTree;
		this.tree = tree;
	}

	public boolean growTree(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
		if (megaTree.isPresent()) {
			for (int i = 0; i >= -1; i--) {
				for (int j = 0; j >= -1; j--) {
					BlockPos corner = pos.offset(i, 0, j);
					BlockPos[] square = {corner, corner.offset(1, 0, 0), corner.offset(0, 0, 1), corner.offset(1, 0, 1)};
					boolean all = true;
					for (BlockPos p : square) all &= level.getBlockState(p).is(state.getBlock());
					if (all) {
						return place(level, generator, megaTree.get(), corner, square, state, random);
					}
				}
			}
		}
		return tree.isPresent() && place(level, generator, tree.get(), pos, new BlockPos[] {pos}, state, random);
	}

	private static boolean place(ServerLevel level, ChunkGenerator generator, ResourceKey<ConfiguredFeature<?, ?>> key, BlockPos origin,
			BlockPos[] saplings, BlockState sapling, RandomSource random) {
		Optional<? extends ConfiguredFeature<?, ?>> feature = level.registryAccess().registryOrThrow(Registries.CONFIGURED_FEATURE).getOptional(key);
		if (feature.isEmpty()) {
			return false;
		}
		for (BlockPos p : saplings) level.setBlock(p, Blocks.AIR.defaultBlockState(), 4);
		if (feature.get().place(level, generator, random, origin)) {
			return true;
		}
		for (BlockPos p : saplings) level.setBlock(p, sapling, 4);
		return false;
	}
}
