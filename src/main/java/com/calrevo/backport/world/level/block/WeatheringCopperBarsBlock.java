/*
 * Copper bars that age on random ticks. randomTick hands over to WeatheringCopper.changeOverTime,
 * which uses getAge and getNext to decide whether the block ages and what it becomes. getNext and
 * isRandomlyTicking both ask BackportedWeatheringCopperMaps, so a block with no next entry there
 * neither ticks nor changes.
 */
package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Copper bars that age through the backported weathering maps rather than the vanilla copper
 * tables.
 */
public class WeatheringCopperBarsBlock extends IronBarsBlock implements WeatheringCopper {
    /**
     * Writes the stage under weathering_state next to the block properties. getAge supplies it
     * when encoding, and the constructor takes it back when decoding.
     */
    public static final MapCodec<WeatheringCopperBarsBlock> CODEC =
            RecordCodecBuilder.mapCodec(
                    i -> i.group(
                                    WeatherState.CODEC
                                            .fieldOf("weathering_state")
                                            .forGetter(WeatheringCopperBarsBlock::getAge),
                                    propertiesCodec())
                            .apply(i, WeatheringCopperBarsBlock::new));
    /**
     * The stage is fixed for each block instance. Aging swaps in another block from the maps and
     * leaves this field unchanged.
     */
    private final WeatherState weatherState;

    public WeatheringCopperBarsBlock(final WeatherState weatherState, final Properties properties) {
        super(properties);
        this.weatherState = weatherState;
    }

    @Override
    public MapCodec<? extends IronBarsBlock> codec() {
        return CODEC;
    }

    @Override
    public WeatherState getAge() {
        return this.weatherState;
    }

    @Override
    public Optional<BlockState> getNext(final BlockState state) {
        Block next = BackportedWeatheringCopperMaps.getNext(state.getBlock());
        // Copying properties of the old state keeps the side connections and waterlogging when the
        // bars move to their next stage.
        return next == null ? Optional.empty() : Optional.of(next.withPropertiesOf(state));
    }

    @Override
    protected void randomTick(final BlockState state, final ServerLevel level, final BlockPos pos, final RandomSource random) {
        // changeOverTime picks the next state through getNext below.
        this.changeOverTime(state, level, pos, random);
    }

    @Override
    protected boolean isRandomlyTicking(final BlockState state) {
        // Returns false at the last stage, where the maps have no next block, so the game skips
        // random ticks for it.
        return BackportedWeatheringCopperMaps.getNext(state.getBlock()) != null;
    }
}
