/*
 * Defines a wall-mounted copper torch that weathers over random ticks and emits smoke plus a
 * supplier-chosen flame from a point shifted toward the wall it hangs on. getNext finds the
 * following stage through BackportedWeatheringCopperMaps and keeps FACING and other shared
 * properties, so an aged torch stays on the same wall. Random ticks run only while a next stage
 * exists.
 */
package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

public class WeatheringCopperWallTorchBlock extends WallTorchBlock implements WeatheringCopper {
    /**
     * Decoding rebuilds the supplier as one that yields the standard flame particle.
     */
    public static final MapCodec<WeatheringCopperWallTorchBlock> CODEC =
            RecordCodecBuilder.mapCodec(
                    i -> i.group(
                                    WeatherState.CODEC
                                            .fieldOf("weathering_state")
                                            .forGetter(WeatheringCopperWallTorchBlock::getAge),
                                    propertiesCodec())
                            .apply(
                                    i,
                                    (weatherState, props) -> new WeatheringCopperWallTorchBlock(
                                            weatherState, () -> ParticleTypes.FLAME, props)));
    private final WeatherState weatherState;
    private final Supplier<SimpleParticleType> lazyParticle;

    public WeatheringCopperWallTorchBlock(
            final WeatherState weatherState, final Supplier<SimpleParticleType> particle, final Properties properties) {
        // The parent receives the plain flame particle; animateTick is overridden to draw the
        // supplier's particle.
        super(ParticleTypes.FLAME, properties);
        this.weatherState = weatherState;
        this.lazyParticle = particle;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MapCodec<WallTorchBlock> codec() {
        // Cast through the raw type, since the codec's generic type does not match the parent's
        // return type.
        return (MapCodec<WallTorchBlock>) (MapCodec) CODEC;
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
        // FACING points away from the wall, so its opposite leads back toward the supporting
        // block.
        Direction direction = state.getValue(FACING);
        double x = pos.getX() + 0.5;
        double y = pos.getY() + 0.7;
        double z = pos.getZ() + 0.5;
        Direction back = direction.getOpposite();
        // Moves the point 0.27 toward the wall and 0.22 higher. Facing north, back is south (step
        // x 0, step z 1), giving (x+0.5, y+0.92, z+0.77) relative to pos.
        x += 0.27 * back.getStepX();
        y += 0.22;
        z += 0.27 * back.getStepZ();
        level.addParticle(ParticleTypes.SMOKE, x, y, z, 0.0, 0.0, 0.0);
        level.addParticle(this.lazyParticle.get(), x, y, z, 0.0, 0.0, 0.0);
    }
}
