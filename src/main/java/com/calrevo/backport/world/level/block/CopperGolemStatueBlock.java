/*
 * Ties one weathering stage to each block and one horizontal facing to each state. The stage is
 * read back through getWeatheringState, which the codec also uses as its getter, so each stage
 * needs its own block. Placement sets the facing, and each position gets its own
 * CopperGolemStatueBlockEntity.
 */
package com.calrevo.backport.world.level.block;

import com.calrevo.backport.world.level.block.entity.CopperGolemStatueBlockEntity;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.WeatheringCopper.WeatherState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Copper golem statue of a fixed weathering stage. The block itself draws nothing; its block
 * entity renderer draws the golem model with the stage's texture, turned to {@link #FACING}.
 */
public class CopperGolemStatueBlock extends BaseEntityBlock {
    /**
     * Writes the stage as "weathering_state" next to the properties, and decoding calls the public
     * constructor, so the stage survives a round trip.
     */
    public static final MapCodec<CopperGolemStatueBlock> CODEC =
            RecordCodecBuilder.mapCodec(
                    i -> i.group(
                                    WeatherState.CODEC
                                            .fieldOf("weathering_state")
                                            .forGetter(CopperGolemStatueBlock::getWeatheringState),
                                    propertiesCodec())
                            .apply(i, CopperGolemStatueBlock::new));
    /**
     * Uses the vanilla horizontal facing property, so the only valid values are north, south, east
     * and west.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    private final WeatherState weatherState;

    public CopperGolemStatueBlock(final WeatherState weatherState, final Properties properties) {
        super(properties);
        this.weatherState = weatherState;
        // createBlockStateDefinition has already run inside the super constructor, so FACING
        // exists here. Placement replaces this north default.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends CopperGolemStatueBlock> codec() {
        return CODEC;
    }

    /**
     * The stage never changes during the block's life, so a statue of another stage is a different
     * block.
     */
    public WeatherState getWeatheringState() {
        return this.weatherState;
    }

    @Override
    protected void createBlockStateDefinition(final StateDefinition.Builder<Block, BlockState> builder) {
        // FACING is the only state property, because the weathering stage belongs to the block,
        // not to the state.
        builder.add(FACING);
    }

    /**
     * A player facing east gets a statue facing west.
     */
    @Override
    public BlockState getStateForPlacement(final BlockPlaceContext ctx) {
        // The statue looks back at whoever places it.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockEntity newBlockEntity(final BlockPos pos, final BlockState state) {
        // The block entity is created with the statue's state, which carries FACING.
        return new CopperGolemStatueBlockEntity(pos, state);
    }
}
