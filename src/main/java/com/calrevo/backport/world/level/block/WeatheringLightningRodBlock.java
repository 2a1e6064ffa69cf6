/*
 * Defines a lightning rod that carries a fixed weathering stage and advances to the next copper
 * stage on random ticks. BackportedWeatheringCopperMaps decides which block follows this one.
 * getNext turns that block into a state with the same shared property values, and
 * WeatheringCopper's changeOverTime applies it. When the map has no successor, getNext yields
 * nothing and random ticking is switched off.
 */
package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

public class WeatheringLightningRodBlock extends LightningRodBlock implements WeatheringCopper {
    /**
     * Encodes the stage as weathering_state beside the usual block properties.
     */
    public static final MapCodec<WeatheringLightningRodBlock> CODEC =
            RecordCodecBuilder.mapCodec(
                    i -> i.group(
                                    WeatherState.CODEC
                                            .fieldOf("weathering_state")
                                            .forGetter(WeatheringLightningRodBlock::getAge),
                                    propertiesCodec())
                            .apply(i, WeatheringLightningRodBlock::new));
    private final WeatherState weatherState;

    public WeatheringLightningRodBlock(final WeatherState weatherState, final Properties properties) {
        super(properties);
        this.weatherState = weatherState;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MapCodec<LightningRodBlock> codec() {
        // The raw-type detour lets a codec typed to the subclass satisfy the parent's MapCodec of
        // LightningRodBlock.
        return (MapCodec<LightningRodBlock>) (MapCodec) CODEC;
    }

    @Override
    public WeatherState getAge() {
        return this.weatherState;
    }

    public Optional<BlockState> getNext(final BlockState state) {
        Block next = BackportedWeatheringCopperMaps.getNext(state.getBlock());
        // Copies properties both blocks define, such as the rod's facing, so its orientation
        // survives aging.
        return next == null ? Optional.empty() : Optional.of(next.withPropertiesOf(state));
    }

    @Override
    protected void randomTick(final BlockState state, final ServerLevel level, final BlockPos pos, final RandomSource random) {
        this.changeOverTime(state, level, pos, random);
    }

    @Override
    protected boolean isRandomlyTicking(final BlockState state) {
        return BackportedWeatheringCopperMaps.getNext(state.getBlock()) != null;
    }
}
