/*
 * Registers network serializers that let synced entity data carry registry holders for the cow,
 * pig and chicken variants and the wolf, cow, chicken, pig and cat sound variants. Every entry
 * comes from one generic factory wrapping a holder-registry stream codec. Registration is deferred
 * through a DeferredRegister, so the DeferredHolder fields resolve only after SERIALIZERS has been
 * registered on the mod event bus.
 */
package com.calrevo.backport.world.entity.animal;

import com.calrevo.backport.data.BackportedKeys;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * {@link EntityDataSerializer}s for backported animal variant holders.
 */
public final class BackportedEntityDataSerializers {
    /**
     * Encodes each holder as a reference into the registry named by key, so the receiving side
     * must have that registry with matching entries.
     */
    private static <T> EntityDataSerializer<Holder<T>> holderSerializer(
            ResourceKey<? extends Registry<T>> key) {
        return new EntityDataSerializer<>() {
            // Built once per serializer and reused for every encode and decode.
            private final StreamCodec<RegistryFriendlyByteBuf, Holder<T>> codec =
                    ByteBufCodecs.holderRegistry(key);

            @Override
            public StreamCodec<? super RegistryFriendlyByteBuf, Holder<T>> codec() {
                return codec;
            }

            // Holders are treated as immutable, so synced data shares the same reference instead
            // of cloning it.
            @Override
            public Holder<T> copy(Holder<T> value) {
                return value;
            }
        };
    }

    /**
     * Only static members; never instantiated.
     */
    private BackportedEntityDataSerializers() {
    }

    /**
     * Targets the entity data serializer registry under the "backport" namespace, giving ids such
     * as backport:cow_variant.
     */
    public static final DeferredRegister<EntityDataSerializer<?>> SERIALIZERS =
            DeferredRegister.create(
                    NeoForgeRegistries.Keys.ENTITY_DATA_SERIALIZERS,
                    "backport");

    /**
     * The supplier delays the holderSerializer call until the registry event runs; reading
     * COW_VARIANT's value before then fails.
     */
    public static final DeferredHolder<EntityDataSerializer<?>, EntityDataSerializer<Holder<CowVariant>>>
            COW_VARIANT =
            SERIALIZERS.register(
                    "cow_variant", () -> holderSerializer(BackportedKeys.COW_VARIANT));

    public static final DeferredHolder<EntityDataSerializer<?>, EntityDataSerializer<Holder<PigVariant>>>
            PIG_VARIANT =
            SERIALIZERS.register(
                    "pig_variant", () -> holderSerializer(BackportedKeys.PIG_VARIANT));

    public static final DeferredHolder<EntityDataSerializer<?>, EntityDataSerializer<Holder<ChickenVariant>>>
            CHICKEN_VARIANT =
            SERIALIZERS.register(
                    "chicken_variant",
                    () -> holderSerializer(BackportedKeys.CHICKEN_VARIANT));

    /**
     * Sound-variant serializers follow the same pattern, each bound to its own registry key.
     */
    public static final DeferredHolder<EntityDataSerializer<?>, EntityDataSerializer<Holder<WolfSoundVariant>>>
            WOLF_SOUND_VARIANT =
            SERIALIZERS.register(
                    "wolf_sound_variant",
                    () -> holderSerializer(BackportedKeys.WOLF_SOUND_VARIANT));

    public static final DeferredHolder<EntityDataSerializer<?>, EntityDataSerializer<Holder<CowSoundVariant>>>
            COW_SOUND_VARIANT =
            SERIALIZERS.register(
                    "cow_sound_variant",
                    () -> holderSerializer(BackportedKeys.COW_SOUND_VARIANT));

    public static final DeferredHolder<EntityDataSerializer<?>, EntityDataSerializer<Holder<ChickenSoundVariant>>>
            CHICKEN_SOUND_VARIANT =
            SERIALIZERS.register(
                    "chicken_sound_variant",
                    () -> holderSerializer(BackportedKeys.CHICKEN_SOUND_VARIANT));

    public static final DeferredHolder<EntityDataSerializer<?>, EntityDataSerializer<Holder<PigSoundVariant>>>
            PIG_SOUND_VARIANT =
            SERIALIZERS.register(
                    "pig_sound_variant",
                    () -> holderSerializer(BackportedKeys.PIG_SOUND_VARIANT));

    /**
     * The registry key passed here must match the cat sound variant holder type, or decoding looks
     * up the wrong registry.
     */
    public static final DeferredHolder<EntityDataSerializer<?>, EntityDataSerializer<Holder<CatSoundVariant>>>
            CAT_SOUND_VARIANT =
            SERIALIZERS.register(
                    "cat_sound_variant",
                    () -> holderSerializer(BackportedKeys.CAT_SOUND_VARIANT));
}
