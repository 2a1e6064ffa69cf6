package com.calrevo.backport.world.level.block;

import com.calrevo.backport.data.BackportedTags;
import com.calrevo.backport.util.BackportedLogic;
import com.calrevo.backport.world.level.BackportedLevel;
import com.calrevo.backport.world.level.block.entity.BackportedBlockEntityTypes;
import com.calrevo.backport.world.level.block.entity.CreakingHeartBlockEntity;
import com.calrevo.backport.world.level.block.state.properties.BackportedBlockStateProperties;
import com.calrevo.backport.world.level.block.state.properties.CreakingHeartState;
import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * The creaking heart: a pillar that lives only between two pale oak logs lying on its own axis.
 * Without them it is uprooted; with them it is dormant by day and awake at night, when its block
 * entity calls up a creaking.
 */
public class CreakingHeartBlock extends BaseEntityBlock {
    public static final MapCodec<CreakingHeartBlock> CODEC = simpleCodec(CreakingHeartBlock::new);
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.AXIS;
    public static final EnumProperty<CreakingHeartState> STATE = BackportedBlockStateProperties.CREAKING_HEART_STATE;
    /**
     * Set on hearts that a tree decorator placed, not on hearts a player placed.
     */
    public static final BooleanProperty NATURAL = BackportedBlockStateProperties.NATURAL;

    public CreakingHeartBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts uprooted and player-placed; placement recomputes STATE at once.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(AXIS, Direction.Axis.Y)
                .setValue(STATE, CreakingHeartState.UPROOTED)
                .setValue(NATURAL, false));
    }

    @Override
    protected MapCodec<CreakingHeartBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AXIS, STATE, NATURAL);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock draws nothing by default, but the heart is drawn as an ordinary block
        // model.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CreakingHeartBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Ticks only on the server. createTickerHelper returns null unless the type is the heart's
        // own.
        return level.isClientSide() ? null
                : createTickerHelper(type, BackportedBlockEntityTypes.CREAKING_HEART.get(), CreakingHeartBlockEntity::serverTick);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The axis follows the clicked face, and the logs and time of day are checked straight
        // away.
        return updateState(this.defaultBlockState().setValue(AXIS, context.getClickedFace().getAxis()),
                context.getLevel(), context.getClickedPos());
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Any neighbour change recomputes the whole state, day or night included. Nothing in this
        // class reacts to time passing on its own.
        return updateState(state, level, pos);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Changes within the same block, such as a new STATE, keep the creaking; only replacing
        // the heart with another block removes it. This must run before super, which removes the
        // block entity.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof CreakingHeartBlockEntity heart) {
            // A broken heart takes its creaking with it.
            heart.removeCreaking(level);
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    /**
     * The state the heart should have now: uprooted without both logs, else awake at night and
     * dormant by day.
     */
    public static BlockState updateState(BlockState state, LevelReader level, BlockPos pos) {
        // Missing logs take precedence over the time of day.
        if (!hasRequiredLogs(state, level, pos)) {
            return state.setValue(STATE, CreakingHeartState.UPROOTED);
        }
        return state.setValue(STATE, isNaturalNight(level) ? CreakingHeartState.AWAKE : CreakingHeartState.DORMANT);
    }

    /**
     * Both neighbours along the heart's axis are pale oak logs lying on that same axis.
     */
    public static boolean hasRequiredLogs(BlockState state, LevelReader level, BlockPos pos) {
        Direction.Axis axis = state.getValue(AXIS);
        for (Direction direction : BackportedLogic.getDirections(axis)) {
            BlockState log = level.getBlockState(pos.relative(direction));
            // The log must also lie on the heart's axis. A block in the tag without an AXIS
            // property fails the check here instead of throwing in getValue.
            if (!log.is(BackportedTags.PALE_OAK_LOGS) || !log.hasProperty(AXIS) || log.getValue(AXIS) != axis) {
                return false;
            }
        }
        return true;
    }

    /**
     * Night in a dimension with a day cycle.
     */
    public static boolean isNaturalNight(LevelReader level) {
        // Dimensions without a natural day cycle never count as night, so their hearts stay
        // dormant. A reader that is not a Level also counts as day. Every Level must implement
        // BackportedLevel, or the cast throws.
        return level instanceof Level world && world.dimensionType().natural()
                && ((BackportedLevel) world).content_backport$isDarkOutside();
    }
}
