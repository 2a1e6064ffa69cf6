package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Copper golem statue that ages through the backported weathering maps rather than the vanilla
 * copper tables.
 */
public class WeatheringCopperGolemStatueBlock extends CopperGolemStatueBlock implements WeatheringCopper {
    /**
     * The weathering state is serialized alongside the block properties, so each stage round-trips
     * through its own codec entry.
     */
    public static final MapCodec<WeatheringCopperGolemStatueBlock> CODEC =
            RecordCodecBuilder.mapCodec(
                    i -> i.group(
                                    WeatherState.CODEC
                                            .fieldOf("weathering_state")
                                            .forGetter(WeatheringCopperGolemStatueBlock::getAge),
                                    propertiesCodec())
                            .apply(i, WeatheringCopperGolemStatueBlock::new));

    /**
     * The stage is handed to the superclass; getAge reads it back from there.
     */
    public WeatheringCopperGolemStatueBlock(final WeatherState weatherState, final Properties properties) {
        super(weatherState, properties);
    }

    @Override
    protected MapCodec<? extends CopperGolemStatueBlock> codec() {
        return CODEC;
    }

    /**
     * Must return the constructor's stage, since the codec reads it back through this getter.
     */
    @Override
    public WeatherState getAge() {
        return this.getWeatheringState();
    }

    /**
     * Empty at the last stage, where the backported maps have no next block; changeOverTime then
     * leaves the statue as it is.
     */
    @Override
    public Optional<BlockState> getNext(final BlockState state) {
        Block next = BackportedWeatheringCopperMaps.getNext(state.getBlock());
        // Copying properties of the old state keeps the facing when the statue moves to its next
        // stage; the block entity type covers every stage, so the block entity stays.
        return next == null ? Optional.empty() : Optional.of(next.withPropertiesOf(state));
    }

    /**
     * changeOverTime decides by chance whether to age now and, if so, places the result of
     * getNext.
     */
    @Override
    protected void randomTick(final BlockState state, final ServerLevel level, final BlockPos pos, final RandomSource random) {
        this.changeOverTime(state, level, pos, random);
    }

    @Override
    protected boolean isRandomlyTicking(final BlockState state) {
        // Only blocks with a next stage tick randomly, so the final stage costs no random ticks.
        return BackportedWeatheringCopperMaps.getNext(state.getBlock()) != null;
    }
}
