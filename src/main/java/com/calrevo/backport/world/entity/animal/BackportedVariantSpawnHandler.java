/*
 * On each finalized mob spawn, sets body variants on cows, pigs and chickens, and sound variants
 * on those plus wolves and cats, but only when the entity implements the matching holder
 * interface. Body variants come from a priority selection evaluated at the mob's block position;
 * sound variants are drawn at random from their registry. Each result is an Optional applied only
 * if present, so entities lacking an interface, or registries with nothing to offer, are left
 * unchanged.
 */
package com.calrevo.backport.world.entity.animal;

import com.calrevo.backport.data.BackportedKeys;
import com.calrevo.backport.world.entity.variant.PriorityProvider;
import com.calrevo.backport.world.entity.variant.SpawnContext;
import com.calrevo.backport.world.entity.variant.VariantUtils;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

/**
 * Rolls variants when a mob's spawn is finalized. Cows, Pigs and Chickens get a variant and a
 * sound variant; Wolves and Cats get a sound variant.
 */
@EventBusSubscriber(modid = "backport", bus = EventBusSubscriber.Bus.GAME)
public final class BackportedVariantSpawnHandler {
    private BackportedVariantSpawnHandler() {}

    @SubscribeEvent
    public static void onFinalizeSpawn(FinalizeSpawnEvent event) {
        Mob entity = event.getEntity();
        ServerLevelAccessor level = event.getLevel();
        // Built once up front, though only the cow, pig and chicken body-variant picks read it.
        SpawnContext context = SpawnContext.create(level, entity.blockPosition());

        // The cow, pig and chicken branches are exclusive; the wolf and cat checks below are
        // independent and run for every spawn.
        if (entity instanceof Cow) {
            // Each holder interface is checked separately, so an entity can receive a body variant
            // without a sound variant, or the reverse.
            if (entity instanceof BackportedCowVariantHolder cowHolder) {
                pick(context, BackportedKeys.COW_VARIANT).ifPresent(cowHolder::content_backport$setVariant);
            }
            if (entity instanceof BackportedCowSoundVariantHolder soundHolder) {
                pickRandomSoundVariant(level, BackportedKeys.COW_SOUND_VARIANT).ifPresent(soundHolder::content_backport$setSoundVariant);
            }
        } else if (entity instanceof Pig) {
            if (entity instanceof BackportedPigVariantHolder pigHolder) {
                pick(context, BackportedKeys.PIG_VARIANT).ifPresent(pigHolder::content_backport$setVariant);
            }
            if (entity instanceof BackportedPigSoundVariantHolder soundHolder) {
                pickRandomSoundVariant(level, BackportedKeys.PIG_SOUND_VARIANT).ifPresent(soundHolder::content_backport$setSoundVariant);
            }
        } else if (entity instanceof Chicken) {
            if (entity instanceof BackportedChickenVariantHolder chickenHolder) {
                pick(context, BackportedKeys.CHICKEN_VARIANT).ifPresent(chickenHolder::content_backport$setVariant);
            }
            if (entity instanceof BackportedChickenSoundVariantHolder soundHolder) {
                pickRandomSoundVariant(level, BackportedKeys.CHICKEN_SOUND_VARIANT).ifPresent(soundHolder::content_backport$setSoundVariant);
            }
        }

        // Requires both the vanilla type and the holder interface.
        if (entity instanceof Wolf && entity instanceof BackportedWolfSoundVariantHolder wolfHolder) {
            pickRandomSoundVariant(level, BackportedKeys.WOLF_SOUND_VARIANT).ifPresent(wolfHolder::content_backport$setSoundVariant);
        }

        if (entity instanceof Cat && entity instanceof BackportedCatSoundVariantHolder catHolder) {
            pickRandomSoundVariant(level, BackportedKeys.CAT_SOUND_VARIANT).ifPresent(catHolder::content_backport$setSoundVariant);
        }
    }

    /**
     * map(h -> h) changes no value; it only lets the selection result be typed as
     * Optional<Holder<T>>.
     */
    private static <T extends PriorityProvider<SpawnContext, ?>> Optional<Holder<T>> pick(
            SpawnContext ctx, ResourceKey<? extends Registry<T>> key) {
        return VariantUtils.selectVariantToSpawn(ctx, key).map(h -> h);
    }

    private static <T> Optional<Holder<T>> pickRandomSoundVariant(ServerLevelAccessor level, ResourceKey<? extends Registry<T>> key) {
        // Throws if the level's registry access has no registry for key.
        Registry<T> registry = level.registryAccess().registryOrThrow(key);
        // getRandom gives an empty Optional when the registry has no entries, so nothing is set;
        // the map widens Holder.Reference to Holder.
        return registry.getRandom(level.getRandom()).map(h -> h);
    }
}
