package com.calrevo.backport.world.entity;

import com.calrevo.backport.world.entity.animal.happyghast.HappyGhast;
import com.calrevo.backport.world.entity.monster.creaking.Creaking;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * This class holds the entity types added by the backport.
 */
public class BackportedEntityTypes {

    /**
     * Registered under the "minecraft" namespace so the ids match the vanilla ones; the renderers
     * load their textures from minecraft:textures/entity as well.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPE =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "minecraft");

    /**
     * The hitbox is 0.9 blocks wide and 2.7 tall.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Creaking>> CREAKING = ENTITY_TYPE.register(
            "creaking", () -> EntityType.Builder.of(Creaking::new, MobCategory.MONSTER).sized(0.9F, 2.7F).build("creaking"));

    /**
     * The adult is a 4-block cube; the baby is drawn and sized through its age scale.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HappyGhast>> HAPPY_GHAST = ENTITY_TYPE.register(
            "happy_ghast", () -> EntityType.Builder.of(HappyGhast::new, MobCategory.CREATURE).sized(4.0F, 4.0F).build("happy_ghast"));
}
