/*
 * Registers four tree decorator types under the "minecraft" namespace, each wrapping the codec of
 * its decorator class. The registered type lets tree configurations name a decorator in data and
 * decode it. Each supplier runs only when the register fires.
 */
package com.calrevo.backport.world.other.treedecorators;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BackportedTreeDecoratorTypes {

    /**
     * Entries are created only once this register is added to the mod event bus.
     */
    public static final DeferredRegister<TreeDecoratorType<?>> TREE_DECORATOR_TYPE =
            DeferredRegister.create(BuiltInRegistries.TREE_DECORATOR_TYPE, "minecraft");

    public static final DeferredHolder<TreeDecoratorType<?>, TreeDecoratorType<PaleMossDecorator>> PALE_MOSS =
            TREE_DECORATOR_TYPE.register("pale_moss", () -> new TreeDecoratorType<>(PaleMossDecorator.CODEC));

    public static final DeferredHolder<TreeDecoratorType<?>, TreeDecoratorType<CreakingHeartDecorator>> CREAKING_HEART =
            TREE_DECORATOR_TYPE.register(
                    "creaking_heart", () -> new TreeDecoratorType<>(CreakingHeartDecorator.CODEC));

    /**
     * Each name must be unique within this register, because a repeated name fails registration.
     */
    public static final DeferredHolder<TreeDecoratorType<?>, TreeDecoratorType<PlaceOnGroundDecorator>> PLACE_ON_GROUND =
            TREE_DECORATOR_TYPE.register(
                    "place_on_ground", () -> new TreeDecoratorType<>(PlaceOnGroundDecorator.CODEC));

    public static final DeferredHolder<TreeDecoratorType<?>, TreeDecoratorType<AttachedToLogsDecorator>> ATTACHED_TO_LOGS =
            TREE_DECORATOR_TYPE.register(
                    "attached_to_logs", () -> new TreeDecoratorType<>(AttachedToLogsDecorator.CODEC));
}
