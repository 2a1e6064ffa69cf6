package com.calrevo.backport.world.level.block.entity;

import com.calrevo.backport.world.entity.BackportedEntityTypes;
import com.calrevo.backport.world.entity.monster.creaking.Creaking;
import com.calrevo.backport.world.level.block.CreakingHeartBlock;
import com.calrevo.backport.world.level.block.state.properties.CreakingHeartState;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps a creaking heart's state in step with its logs and the time of day, and, while the heart
 * is awake, keeps one creaking bound to it: called up nearby at night, torn down when day comes,
 * when the heart is uprooted or broken, or when the creaking strays too far.
 */
public class CreakingHeartBlockEntity extends BlockEntity {
    /**
     * A creaking is called up at most this far from the heart, sideways.
     */
    private static final int SPAWN_RANGE_XZ = 16;
    /**
     * Vertical reach: the spot search starts this far above the heart and ends this far below it.
     */
    private static final int SPAWN_RANGE_Y = 8;
    private static final int SPAWN_ATTEMPTS = 10;
    /**
     * Ticks between two tries to call up a creaking.
     */
    private static final int SPAWN_INTERVAL = 20;
    /**
     * Compared squared against distanceToSqr: 34 * 34 = 1156.
     */
    private static final double DISTANCE_CREAKING_TOO_FAR = 34.0;
    @Nullable
    private UUID creakingId;
    /**
     * Counts ticks spent awake without a creaking; it is not saved, so the count restarts on load.
     */
    private int ticks;

    public CreakingHeartBlockEntity(BlockPos pos, BlockState state) {
        super(BackportedBlockEntityTypes.CREAKING_HEART.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, CreakingHeartBlockEntity heart) {
        // The state is updated first, so the checks below see the current logs and time of day.
        BlockState updated = CreakingHeartBlock.updateState(state, level, pos);
        if (updated != state) {
            level.setBlock(pos, updated, Block.UPDATE_ALL);
        }
        ServerLevel serverLevel = (ServerLevel) level;
        Creaking creaking = heart.getCreaking(serverLevel);
        // Any state but AWAKE drops the creaking, whether the heart went dormant or was uprooted.
        if (updated.getValue(CreakingHeartBlock.STATE) != CreakingHeartState.AWAKE) {
            heart.removeCreaking(level);
            return;
        }
        if (creaking != null) {
            if (creaking.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) > DISTANCE_CREAKING_TOO_FAR * DISTANCE_CREAKING_TOO_FAR) {
                heart.removeCreaking(level);
            }
            return;
        }
        // A spawn is tried on every SPAWN_INTERVAL-th such tick, and never on peaceful.
        if (++heart.ticks % SPAWN_INTERVAL == 0 && level.getDifficulty() != Difficulty.PEACEFUL) {
            heart.spawnCreaking(serverLevel, pos);
        }
    }

    /**
     * Tries a few random spots around the heart for an empty block over a sturdy floor.
     */
    private void spawnCreaking(ServerLevel level, BlockPos pos) {
        for (int attempt = 0; attempt < SPAWN_ATTEMPTS; attempt++) {
            // Horizontal offsets fall in -16..16 on each axis.
            BlockPos spot = pos.offset(
                    level.random.nextInt(2 * SPAWN_RANGE_XZ + 1) - SPAWN_RANGE_XZ,
                    SPAWN_RANGE_Y,
                    level.random.nextInt(2 * SPAWN_RANGE_XZ + 1) - SPAWN_RANGE_XZ);
            // Scans 17 heights downward, from 8 above to 8 below the heart; a heart at y 64 checks
            // y 72 down to 56.
            for (int down = 0; down <= 2 * SPAWN_RANGE_Y; down++, spot = spot.below()) {
                BlockPos floor = spot.below();
                if (level.isEmptyBlock(spot) && level.isEmptyBlock(spot.above())
                        && level.getBlockState(floor).isFaceSturdy(level, floor, Direction.UP)) {
                    Creaking creaking = BackportedEntityTypes.CREAKING.get().create(level);
                    if (creaking == null) {
                        return;
                    }
                    creaking.moveTo(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5, level.random.nextFloat() * 360.0F, 0.0F);
                    level.addFreshEntity(creaking);
                    this.creakingId = creaking.getUUID();
                    this.setChanged();
                    return;
                }
            }
        }
    }

    @Nullable
    public Creaking getCreaking(ServerLevel level) {
        // Null when no id is held, or the entity is not found, is not a Creaking, or is dead.
        if (this.creakingId != null && level.getEntity(this.creakingId) instanceof Creaking creaking && creaking.isAlive()) {
            return creaking;
        }
        return null;
    }

    /**
     * Tears the bound creaking down, if there is one, and forgets it.
     */
    public void removeCreaking(Level level) {
        if (level instanceof ServerLevel serverLevel) {
            Creaking creaking = this.getCreaking(serverLevel);
            if (creaking != null) {
                creaking.tearDown();
            }
        }
        // setChanged runs only when an id was held, so a heart with no creaking is not marked
        // dirty every tick.
        if (this.creakingId != null) {
            this.creakingId = null;
            this.setChanged();
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        this.creakingId = tag.hasUUID("creaking") ? tag.getUUID("creaking") : null;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        if (this.creakingId != null) {
            tag.putUUID("creaking", this.creakingId);
        }
    }
}
