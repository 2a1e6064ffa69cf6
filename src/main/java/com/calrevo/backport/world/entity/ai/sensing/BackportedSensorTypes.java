/*
 * Registers a "happy_ghast_temptations" sensor type under the "minecraft" namespace through a
 * DeferredRegister. Each time the type makes a sensor, it builds a new TemptingSensor.
 */
package com.calrevo.backport.world.entity.ai.sensing;

import com.calrevo.backport.data.BackportedTags;

import java.util.function.Predicate;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.ai.sensing.TemptingSensor;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BackportedSensorTypes {

    public static final DeferredRegister<SensorType<?>> SENSOR_TYPES = DeferredRegister.create(Registries.SENSOR_TYPE, "minecraft");

    public static final DeferredHolder<SensorType<?>, SensorType<TemptingSensor>> HAPPY_GHAST_TEMPTATIONS = SENSOR_TYPES.register(
            "happy_ghast_temptations",
            () -> new SensorType<>(() -> new TemptingSensor(stackIsTemptation()))
    );

    /**
     * Matches only stacks in the HAPPY_GHAST_TEMPT_ITEMS tag.
     */
    private static Predicate<ItemStack> stackIsTemptation() {
        return stack -> stack.is(BackportedTags.HAPPY_GHAST_TEMPT_ITEMS);
    }
}
