package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;

/**
 * Copper chest that ages through the backported weathering maps rather than the vanilla copper
 * tables.
 */
public class WeatheringCopperChestBlock extends CopperChestBlock implements WeatheringCopper {
    /**
     * The weathering state is serialized alongside the block properties, so each stage round-trips
     * through its own codec entry.
     */
    public static final MapCodec<WeatheringCopperChestBlock> CODEC =
            RecordCodecBuilder.mapCodec(
                    i -> i.group(
                                    WeatherState.CODEC
                                            .fieldOf("weathering_state")
                                            .forGetter(WeatheringCopperChestBlock::getAge),
                                    propertiesCodec())
                            .apply(i, WeatheringCopperChestBlock::new));

    public WeatheringCopperChestBlock(final WeatherState weatherState, final Properties properties) {
        super(weatherState, properties);
    }

    @Override
    public MapCodec<? extends ChestBlock> codec() {
        return CODEC;
    }

    /**
     * Must return the stage passed to the constructor, since the codec reads it back through this
     * getter.
     */
    @Override
    public WeatherState getAge() {
        return this.getState();
    }

    /**
     * Empty at the last stage, where the backported maps have no next block.
     */
    @Override
    public Optional<BlockState> getNext(final BlockState state) {
        Block next = BackportedWeatheringCopperMaps.getNext(state.getBlock());
        // Copying properties of the old state keeps facing, chest half and waterlogging when the
        // chest moves to its next stage.
        return next == null ? Optional.empty() : Optional.of(next.withPropertiesOf(state));
    }

    @Override
    protected void randomTick(final BlockState state, final ServerLevel level, final BlockPos pos, final RandomSource random) {
        // The other half is read before aging, because aging this half changes it and its old
        // properties are needed below.
        BlockPos otherPos = pos.relative(ChestBlock.getConnectedDirection(state));
        BlockState other = level.getBlockState(otherPos);
        keepContents(level, pos, () -> this.changeOverTime(state, level, pos, random));
        BlockState aged = level.getBlockState(pos);
        // Stop if this half did not age, is a single chest, or the other half was not at this
        // half's old stage.
        if (aged.is(this) || state.getValue(TYPE) == ChestType.SINGLE || !other.is(this)) {
            return;
        }
        // A double chest ages as one. Changing one half split the pair, so both halves are set
        // again at the new stage as the halves they were; skipping shape updates keeps them from
        // splitting again before the second one is set.
        keepContents(level, otherPos, () -> level.setBlock(otherPos, aged.getBlock().withPropertiesOf(other),
                Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE));
        // This half is set last, so both halves carry their original chest type at the new stage.
        level.setBlock(pos, aged.getBlock().withPropertiesOf(state), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
    }

    @Override
    protected boolean isRandomlyTicking(final BlockState state) {
        // Only blocks with a next stage tick randomly, so the final stage costs no random ticks.
        return BackportedWeatheringCopperMaps.getNext(state.getBlock()) != null;
    }
}
