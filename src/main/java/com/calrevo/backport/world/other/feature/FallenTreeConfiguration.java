/*
 * Immutable settings for one fallen tree: the log state to place, how many blocks the lying log
 * spans, and the tree decorators run over the stump and over the log.
 */
package com.calrevo.backport.world.other.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

/**
 * A fallen tree: the log block, how long the fallen log is, and the decorators run on the stump
 * and on the log.
 */
public record FallenTreeConfiguration(
        BlockStateProvider trunkProvider,
        IntProvider logLength,
        List<TreeDecorator> stumpDecorators,
        List<TreeDecorator> logDecorators) implements FeatureConfiguration {
    /**
     * All four fields are required. log_length only accepts providers within 0 to 16, so a sampled
     * length of 0 gives a stump with no log, because FallenTreeFeature then has no log blocks to
     * place or decorate. Either decorator list may be empty.
     */
    public static final Codec<FallenTreeConfiguration> CODEC = RecordCodecBuilder.create(i -> i.group(
                    BlockStateProvider.CODEC.fieldOf("trunk_provider").forGetter(FallenTreeConfiguration::trunkProvider),
                    IntProvider.codec(0, 16).fieldOf("log_length").forGetter(FallenTreeConfiguration::logLength),
                    TreeDecorator.CODEC.listOf().fieldOf("stump_decorators").forGetter(FallenTreeConfiguration::stumpDecorators),
                    TreeDecorator.CODEC.listOf().fieldOf("log_decorators").forGetter(FallenTreeConfiguration::logDecorators))
            .apply(i, FallenTreeConfiguration::new));
}
