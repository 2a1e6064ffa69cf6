package com.calrevo.backport.world.entity.variant;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Shared steps of the variant mixins: the default variant, saving and loading a variant by its id,
 * and choosing the variant a new mob spawns with.
 */
public final class VariantUtils {
    /**
     * The NBT key of a look variant. Cows, pigs and chickens store nothing under it themselves.
     */
    public static final String TAG_VARIANT = "variant";

    private VariantUtils() {}

    /**
     * The first entry the registry yields, or null when the registry is missing or empty; callers
     * treat null as "no variant" and keep vanilla behaviour.
     */
    @Nullable
    public static <T> Holder<T> getAny(RegistryAccess registryAccess, ResourceKey<? extends Registry<T>> key) {
        // Which entry comes first follows the registry's own order, so it is only a fixed default
        // while that order is fixed.
        return registryAccess.registry(key).flatMap(registry -> registry.holders().findFirst()).orElse(null);
    }

    /**
     * Writes the variant's id; a null variant or one without a registry key writes nothing.
     */
    public static <T> void writeVariant(CompoundTag tag, @Nullable Holder<T> variant) {
        // A holder without a key, such as a direct one, writes nothing; reading that tag back then
        // gives an empty result.
        if (variant == null) return;
        variant.unwrapKey().ifPresent(key -> tag.putString(TAG_VARIANT, key.location().toString()));
    }

    /**
     * The saved variant, if the tag names one that the registry holds; a missing, malformed or
     * unknown id gives an empty result.
     */
    public static <T> Optional<? extends Holder<T>> readVariant(CompoundTag tag, RegistryAccess registryAccess,
            ResourceKey<? extends Registry<T>> key) {
        // Only a string counts; a number or compound stored under "variant" is treated as absent.
        if (!tag.contains(TAG_VARIANT, Tag.TAG_STRING)) return Optional.empty();
        // tryParse gives null for a malformed id rather than throwing.
        ResourceLocation id = ResourceLocation.tryParse(tag.getString(TAG_VARIANT));
        if (id == null) return Optional.empty();
        // Unlike getAny, a missing registry throws here.
        Registry<T> registry = registryAccess.registryOrThrow(key);
        return registry.getHolder(ResourceKey.create(key, id));
    }

    /**
     * Among the registry's variants, those whose spawn conditions match the context with the
     * highest priority; one of them is drawn with the level's random.
     */
    public static <T extends PriorityProvider<SpawnContext, ?>> Optional<? extends Holder<T>> selectVariantToSpawn(
            SpawnContext context, ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = context.level().registryAccess().registryOrThrow(key);
        // Variants whose selectors all fail are not candidates, so an empty registry or no match
        // gives an empty result. The draw uses the level's random, so it advances that sequence.
        return PriorityProvider.pick(registry.holders(), Holder::value, context.level().getRandom(), context);
    }
}
