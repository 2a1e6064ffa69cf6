package com.calrevo.backport.world.entity.ai.behavior;

import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class StartAttacking {

    /**
     * Runs only while no attack target is remembered. On success it sets the target and clears the
     * cannot-reach timestamp so earlier pathing failures do not carry over to the new target.
     */
    public static <E extends Mob> BehaviorControl<E> create(StartAttackingCondition<E> startAttackingCondition, TargetFinder<E> targetFinder) {
        return BehaviorBuilder.create(tInstance -> {
            return tInstance.group(tInstance.absent(MemoryModuleType.ATTACK_TARGET), tInstance.registered(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE)).apply(tInstance, (attackTarget, cantReachWalkTargetSince) -> (level, mob, gameTime) -> {
                if (!startAttackingCondition.test(level, mob)) {
                    return false;
                } else {
                    Optional<? extends LivingEntity> optional = targetFinder.get(level, mob);
                    if (optional.isEmpty()) {
                        return false;
                    } else {
                        LivingEntity livingentity = optional.get();
                        // A found target is still rejected when the mob cannot attack it, leaving
                        // memories untouched.
                        if (!mob.canAttack(livingentity)) {
                            return false;
                        } else {
                            attackTarget.set(livingentity);
                            cantReachWalkTargetSince.erase();
                            return true;
                        }
                    }
                }
            });
        });
    }

    /**
     * Convenience form whose condition always passes.
     */
    public static <E extends Mob> BehaviorControl<E> create(TargetFinder<E> targetFinder) {
        return create((level, mob) -> true, targetFinder);
    }


    @FunctionalInterface
    public interface StartAttackingCondition<E> {

        boolean test(ServerLevel level, E mob);
    }

    @FunctionalInterface
    public interface TargetFinder<E> {

        Optional<? extends LivingEntity> get(ServerLevel level, E mob);
    }
}
