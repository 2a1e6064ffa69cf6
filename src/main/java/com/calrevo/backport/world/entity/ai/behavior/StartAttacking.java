/*
 * Builds a brain behavior that picks an attack target for a mob that has none. The condition is
 * checked first, then the finder searches, and then mob.canAttack vets the result. Only when all
 * three pass is ATTACK_TARGET set and CANT_REACH_WALK_TARGET_SINCE erased. The one-argument create
 * supplies a condition that always passes.
 */
package com.calrevo.backport.world.entity.ai.behavior;

import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class StartAttacking {

    public static <E extends Mob> BehaviorControl<E> create(StartAttackingCondition<E> startAttackingCondition, TargetFinder<E> targetFinder) {
        return BehaviorBuilder.create(instance -> {
            // absent(ATTACK_TARGET) lets the behavior run only while no target is stored.
            // registered(...) just needs the memory registered, whether or not it holds a value,
            // so it can be erased.
            return instance.group(instance.absent(MemoryModuleType.ATTACK_TARGET), instance.registered(MemoryModuleType.CANT_REACH_WALK_TARGET_SINCE)).apply(instance, (attackTarget, cantReachWalkTargetSince) -> (level, mob, gameTime) -> {
                // Each failed check returns false before any memory is touched, so the brain is
                // left unchanged.
                if (!startAttackingCondition.test(level, mob)) {
                    return false;
                } else {
                    Optional<? extends LivingEntity> foundTarget = targetFinder.get(level, mob);
                    if (foundTarget.isEmpty()) {
                        return false;
                    } else {
                        LivingEntity target = foundTarget.get();
                        if (!mob.canAttack(target)) {
                            return false;
                        } else {
                            attackTarget.set(target);
                            // Erased so no earlier unreachable-since value stays alongside the
                            // newly chosen target.
                            cantReachWalkTargetSince.erase();
                            return true;
                        }
                    }
                }
            });
        });
    }

    public static <E extends Mob> BehaviorControl<E> create(TargetFinder<E> targetFinder) {
        return create((level, mob) -> true, targetFinder);
    }


    /**
     * Gate tested before any target search; returning false skips the finder entirely.
     */
    @FunctionalInterface
    public interface StartAttackingCondition<E> {

        boolean test(ServerLevel level, E mob);
    }

    /**
     * An empty Optional means no target was found, and the behavior does not start.
     */
    @FunctionalInterface
    public interface TargetFinder<E> {

        Optional<? extends LivingEntity> get(ServerLevel level, E mob);
    }
}
