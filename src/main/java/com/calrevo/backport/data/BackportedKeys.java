/*
 * Declares resource keys for configured features, a biome, jukebox songs, a damage type and nine
 * custom registries, every one under the default minecraft namespace. A key is only a typed name.
 * Building one registers nothing, so content or data must exist under the same registry and path
 * for a lookup by that key to find it. The private helpers differ only in which registry the key
 * points into. The interface fields are implicitly public static final.
 */
package com.calrevo.backport.data;

import com.calrevo.backport.world.entity.animal.CatSoundVariant;
import com.calrevo.backport.world.entity.animal.ChickenSoundVariant;
import com.calrevo.backport.world.entity.animal.ChickenVariant;
import com.calrevo.backport.world.entity.animal.CowSoundVariant;
import com.calrevo.backport.world.entity.animal.CowVariant;
import com.calrevo.backport.world.entity.animal.PigSoundVariant;
import com.calrevo.backport.world.entity.animal.PigVariant;
import com.calrevo.backport.world.entity.animal.WolfSoundVariant;
import com.calrevo.backport.world.entity.variant.SpawnCondition;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public interface BackportedKeys {
    /**
     * FeatureUtils.createKey places these names in the configured-feature registry, so the three
     * keys share that registry with vanilla feature keys.
     */
    ResourceKey<ConfiguredFeature<?, ?>> PALE_MOSS_PATCH_BONEMEAL =
            FeatureUtils.createKey("pale_moss_patch_bonemeal");
    ResourceKey<ConfiguredFeature<?, ?>> PALE_OAK_BONEMEAL =
            FeatureUtils.createKey("pale_oak_bonemeal");
    ResourceKey<ConfiguredFeature<?, ?>> PALE_MOSS_PATCH =
            FeatureUtils.createKey("pale_moss_patch");

    ResourceKey<Biome> PALE_GARDEN = registerBiome("pale_garden");

    ResourceKey<JukeboxSong> MUSIC_DISC_LAVA_CHICKEN = registerJukeboxSong("lava_chicken");
    ResourceKey<JukeboxSong> MUSIC_DISC_TEARS = registerJukeboxSong("tears");

    ResourceKey<DamageType> ENDER_PEARL = registerDamageType("ender_pearl");

    /**
     * The registry behind this key holds codecs, one per spawn condition type, rather than
     * conditions; BackportedRegistries.SPAWN_CONDITION_TYPE has the matching registry type.
     */
    ResourceKey<Registry<MapCodec<? extends SpawnCondition>>> SPAWN_CONDITION_TYPE = registry("spawn_condition_type");

    ResourceKey<Registry<CowVariant>> COW_VARIANT = registry("cow_variant");
    ResourceKey<Registry<PigVariant>> PIG_VARIANT = registry("pig_variant");
    ResourceKey<Registry<ChickenVariant>> CHICKEN_VARIANT = registry("chicken_variant");

    ResourceKey<Registry<WolfSoundVariant>> WOLF_SOUND_VARIANT = registry("wolf_sound_variant");
    ResourceKey<Registry<CowSoundVariant>> COW_SOUND_VARIANT = registry("cow_sound_variant");
    ResourceKey<Registry<ChickenSoundVariant>> CHICKEN_SOUND_VARIANT = registry("chicken_sound_variant");
    ResourceKey<Registry<PigSoundVariant>> PIG_SOUND_VARIANT = registry("pig_sound_variant");
    ResourceKey<Registry<CatSoundVariant>> CAT_SOUND_VARIANT = registry("cat_sound_variant");

    /**
     * Despite the prefix, this only builds a biome key such as minecraft:pale_garden; the same
     * holds for the jukebox song and damage type helpers below.
     */
    private static ResourceKey<Biome> registerBiome(String key) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(key));
    }

    private static ResourceKey<JukeboxSong> registerJukeboxSong(String key) {
        return ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.withDefaultNamespace(key));
    }

    private static ResourceKey<DamageType> registerDamageType(String key) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(key));
    }

    /**
     * T is inferred from the field being assigned, so this one helper produces all nine registry
     * keys, each with its own element type.
     */
    private static <T> ResourceKey<Registry<T>> registry(String key) {
        return ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(key));
    }
}
