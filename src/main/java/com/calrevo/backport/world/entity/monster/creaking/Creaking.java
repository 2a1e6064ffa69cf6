package com.calrevo.backport.world.entity.monster.creaking;

import com.calrevo.backport.world.entity.ai.behavior.StartAttacking;
import com.calrevo.backport.world.entity.ai.memory.BackportedMemoryModuleType;
import com.google.common.collect.ImmutableList;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.level.Level;

/**
 * The creaking: a monster of the pale garden that hunts the players it can see. Its eyes glow
 * while it has a target, and once torn down it crumbles away after a short while.
 */
public class Creaking extends Monster {

    /**
     * Synced so clients can draw the glowing eyes and the crumbling; both start as false in
     * defineSynchedData.
     */
    private static final EntityDataAccessor<Boolean> IS_ACTIVE = SynchedEntityData.defineId(Creaking.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> IS_TEARING_DOWN = SynchedEntityData.defineId(Creaking.class, EntityDataSerializers.BOOLEAN);
    /**
     * Ticks from the start of tearing down until the creaking is removed.
     */
    public static final int TEAR_DOWN_TICKS = 45;

    /**
     * Counted only on the server, in tick, once tearing down has started.
     */
    private int tearDownTicks;

    public Creaking(EntityType<? extends Creaking> entityType, Level level) {
        super(entityType, level);
        Brain<Creaking> brain = getBrain();
        // A creaking that is tearing down picks no new target. The player picked is the first in
        // the remembered list, which is the nearest.
        brain.addActivity(Activity.IDLE, 0, ImmutableList.of(
                StartAttacking.create((serverLevel, creaking) -> !creaking.isTearingDown(), Creaking::findNearestAttackablePlayer)));
        brain.setDefaultActivity(Activity.IDLE);
        // Without this the IDLE activity would not run until the brain switched to it, so
        // StartAttacking would never run.
        brain.useDefaultActivity();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 1.0)
                .add(Attributes.MOVEMENT_SPEED, 0.4)
                .add(Attributes.ATTACK_DAMAGE, 3.0)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.STEP_HEIGHT, 1.0625);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(IS_ACTIVE, false);
        builder.define(IS_TEARING_DOWN, false);
    }

    @Override
    protected Brain.Provider<Creaking> brainProvider() {
        // Memories left out of this list are not stored, so the player list and the attack target
        // rely on it. No sensors are listed because rememberVisiblePlayers fills the player list
        // by hand.
        return Brain.provider(
                ImmutableList.of(MemoryModuleType.ATTACK_TARGET, MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE,
                        BackportedMemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYERS.get()),
                ImmutableList.of());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Brain<Creaking> getBrain() {
        return (Brain<Creaking>) super.getBrain();
    }

    private static Optional<Player> findNearestAttackablePlayer(ServerLevel level, Creaking creaking) {
        // An empty list gives no target.
        return creaking.getBrain().getMemory(BackportedMemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYERS.get())
                .flatMap(players -> players.stream().findFirst());
    }

    @Override
    protected void customServerAiStep() {
        ServerLevel level = (ServerLevel) level();
        // Refreshed before the brain ticks, so StartAttacking sees this tick's players.
        rememberVisiblePlayers(level);
        Brain<Creaking> brain = getBrain();
        // A target that died or can no longer be attacked is forgotten, so a new one can be chosen.
        brain.getMemory(MemoryModuleType.ATTACK_TARGET)
                .filter(target -> !target.isAlive() || !canAttack(target))
                .ifPresent(target -> brain.eraseMemory(MemoryModuleType.ATTACK_TARGET));
        // The stale target is erased before this tick, so a new one can be chosen in the same
        // tick.
        brain.tick(level, this);
        // Set after the tick, so the eyes follow the target the brain has just settled on.
        setActive(brain.hasMemoryValue(MemoryModuleType.ATTACK_TARGET));
        super.customServerAiStep();
    }

    /**
     * Remembers the visible players within follow range that it can attack, nearest first.
     */
    private void rememberVisiblePlayers(ServerLevel level) {
        // 32 blocks, from createAttributes.
        double range = getAttributeValue(Attributes.FOLLOW_RANGE);
        List<Player> players = level.players().stream()
                .filter(player -> player.isAlive() && !player.isSpectator() && !player.isInvisible() && distanceTo(player) <= range
                        && canAttack(player))
                .sorted(Comparator.comparingDouble(this::distanceTo))
                .<Player>map(player -> player)
                .toList();
        // The identity map above widens each ServerPlayer to Player, so the list has the element
        // type this memory holds.
        getBrain().setMemory(BackportedMemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYERS.get(), players);
    }

    @Override
    public void tick() {
        super.tick();
        // On the server the count rises once per tick while tearing down, and the creaking is
        // removed when it reaches 45, that is 45 ticks after tearing down starts. Calling tearDown
        // again does not restart the count.
        if (!level().isClientSide() && isTearingDown() && ++tearDownTicks >= TEAR_DOWN_TICKS) {
            discard();
        }
    }

    /**
     * Starts crumbling away; it stops hunting and is removed after {@link #TEAR_DOWN_TICKS}.
     */
    public void tearDown() {
        // The flag both reaches clients and blocks StartAttacking. Erasing the target makes the
        // creaking stop at once instead of finishing a chase.
        entityData.set(IS_TEARING_DOWN, true);
        getBrain().eraseMemory(MemoryModuleType.ATTACK_TARGET);
    }

    public boolean isTearingDown() {
        return entityData.get(IS_TEARING_DOWN);
    }

    public void setActive(boolean active) {
        entityData.set(IS_ACTIVE, active);
    }

    /**
     * The eyes glow while the creaking is active, that is while it has a target.
     */
    public boolean hasGlowingEyes() {
        return entityData.get(IS_ACTIVE);
    }
}
