/*
 * Stores one configured-feature key per block and looks it up only when bone meal is applied on
 * the server. isValidBonemealTarget checks the space above, isBonemealSuccess accepts every valid
 * target, and performBonemeal resolves the key in the level's registry and places the feature one
 * block up.
 */
package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * A block that bone meal spreads by placing a configured feature on top of it (the pale moss
 * block places {@code pale_moss_patch_bonemeal}). Nothing happens while the block above is not
 * air, or when the feature is missing from the data.
 */
public class BonemealableFeaturePlacerBlock extends Block implements BonemealableBlock {
    /**
     * The key is written under "feature" next to the block properties, and decoding builds the
     * block through the two-argument constructor.
     */
    public static final MapCodec<BonemealableFeaturePlacerBlock> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                    ResourceKey.codec(Registries.CONFIGURED_FEATURE).fieldOf("feature").forGetter(block -> block.feature),
                    propertiesCodec())
            .apply(i, BonemealableFeaturePlacerBlock::new));
    /**
     * Only a key is held, so the feature is looked up in the level's registry each time bone meal
     * is used.
     */
    private final ResourceKey<ConfiguredFeature<?, ?>> feature;

    public BonemealableFeaturePlacerBlock(ResourceKey<ConfiguredFeature<?, ?>> feature, BlockBehaviour.Properties properties) {
        super(properties);
        this.feature = feature;
    }

    @Override
    public MapCodec<BonemealableFeaturePlacerBlock> codec() {
        return CODEC;
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        // Only the block directly above is checked. Any non-air block there, such as a plant or a
        // snow layer, turns bone meal away.
        return level.getBlockState(pos.above()).isAir();
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Every valid target succeeds. Any randomness comes from the feature, which receives the
        // same random source.
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // A key that is not in the registry gives no holder, so nothing is placed. The feature's
        // origin is the air block above.
        level.registryAccess().registryOrThrow(Registries.CONFIGURED_FEATURE).getHolder(this.feature)
                .ifPresent(holder -> holder.value().place(level, level.getChunkSource().getGenerator(), random, pos.above()));
    }
}
