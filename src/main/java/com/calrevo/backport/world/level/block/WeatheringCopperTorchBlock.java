/*
 * Defines a standing copper torch that weathers through stages and draws its own flame particles.
 * Aging follows the same path as the chain, lantern and rod blocks: random ticks call
 * changeOverTime, which takes its next block from getNext and BackportedWeatheringCopperMaps. The
 * flame particle comes from a supplier kept per instance and read on every animation tick. The
 * particle type is therefore resolved at draw time rather than at construction.
 */
package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

public class WeatheringCopperTorchBlock extends TorchBlock implements WeatheringCopper {
    /**
     * Only the stage and properties are stored. Decoding always supplies a supplier that returns
     * the standard flame particle, whatever supplier the encoded block was built with.
     */
    public static final MapCodec<WeatheringCopperTorchBlock> CODEC =
            RecordCodecBuilder.mapCodec(
                    i -> i.group(
                                    WeatherState.CODEC
                                            .fieldOf("weathering_state")
                                            .forGetter(WeatheringCopperTorchBlock::getAge),
                                    propertiesCodec())
                            .apply(
                                    i,
                                    (weatherState, props) ->
                                            new WeatheringCopperTorchBlock(weatherState, () -> ParticleTypes.FLAME, props)));
    private final WeatherState weatherState;
    private final Supplier<SimpleParticleType> lazyParticle;

    public WeatheringCopperTorchBlock(final WeatherState weatherState, final Supplier<SimpleParticleType> particle, final Properties properties) {
        // The parent receives the standard flame particle; animateTick below is overridden and
        // draws the supplier's particle instead.
        super(ParticleTypes.FLAME, properties);
        this.weatherState = weatherState;
        this.lazyParticle = particle;
    }

    @Override
    public MapCodec<? extends TorchBlock> codec() {
        // The declared return type is a wildcard, so no raw-type cast is needed, unlike the chain,
        // lantern and rod blocks.
        return CODEC;
    }

    @Override
    public WeatherState getAge() {
        return this.weatherState;
    }

    @Override
    public Optional<BlockState> getNext(final BlockState state) {
        Block next = BackportedWeatheringCopperMaps.getNext(state.getBlock());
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

    @Override
    public void animateTick(final BlockState state, final Level level, final BlockPos pos, final RandomSource random) {
        // Both particles start at the block's horizontal centre, seven tenths of a block up, with
        // zero velocity; for pos (10, 64, -3) that is (10.5, 64.7, -2.5).
        double x = pos.getX() + 0.5;
        double y = pos.getY() + 0.7;
        double z = pos.getZ() + 0.5;
        level.addParticle(ParticleTypes.SMOKE, x, y, z, 0.0, 0.0, 0.0);
        level.addParticle(this.lazyParticle.get(), x, y, z, 0.0, 0.0, 0.0);
    }
}
