/*
 * Creates, spawns and ticks cows, pigs, chickens and wolves in a fresh ServerLevel to check the
 * mod's variant data. It covers the registries filled from data, the biome-based look of naturally
 * spawned mobs, random sound variants, saving, network encoding, breeding, the sounds each variant
 * plays, the fallback when a registry is empty, and the egg each chicken lays. The helpers entry
 * and name convert between names and registry holders through RegistryAccess.HOST. lastSound reads
 * the level's list of played sounds, so most checks rest on what the level recorded rather than on
 * return values.
 */
package com.calrevo.backport;

import static com.calrevo.backport.data.BackportedKeys.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calrevo.backport.data.BackportedRegistries;
import com.calrevo.backport.world.entity.animal.BackportedChickenVariantHolder;
import com.calrevo.backport.world.entity.animal.BackportedEntityDataSerializers;
import com.calrevo.backport.world.entity.animal.BackportedCowVariantHolder;
import com.calrevo.backport.world.entity.animal.BackportedPigSoundVariantHolder;
import com.calrevo.backport.world.entity.animal.BackportedWolfSoundVariantHolder;
import com.calrevo.backport.world.entity.variant.BiomeCheck;
import com.calrevo.backport.world.item.BackportedItems;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biomes;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Look and sound variants of cows, pigs, chickens, wolves and cats. */
class VariantsTest {
    /**
     * A new level is made before every test, so entities and played sounds from one test do not
     * reach the next.
     */
    private ServerLevel level;

    @BeforeEach
    void load() {
        Host.load();
        level = new ServerLevel();
    }

    /**
     * Builds a key in the default namespace for name and returns that registry's holder;
     * getHolderOrThrow fails the test if the data defined no such entry.
     */
    private static <T> Holder<T> entry(ResourceKey<Registry<T>> key, String name) {
        return RegistryAccess.HOST.registryOrThrow(key).getHolderOrThrow(ResourceKey.create(key, ResourceLocation.withDefaultNamespace(name)));
    }

    /**
     * Returns the path of the holder's key, so a holder for minecraft:cold gives "cold"; a holder
     * without a key throws from orElseThrow.
     */
    private static String name(Holder<?> holder) {
        return holder.unwrapKey().orElseThrow().location().getPath();
    }

    /**
     * Gives the path of the newest recorded sound; with nothing played the index is -1 and get
     * throws.
     */
    private String lastSound() {
        return level.playedSounds().get(level.playedSounds().size() - 1).getLocation().getPath();
    }

    /**
     * Thirty plays make it likely that a mob choosing among several sounds at random shows each of
     * them; the returned set holds each distinct path once.
     */
    private Set<String> ambientSounds(Mob mob) {
        Set<String> sounds = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            mob.playAmbientSound();
            sounds.add(lastSound());
        }
        return sounds;
    }

    @Test
    void registriesLoadFromTheModsData() {
        // The codec under minecraft:biome must be the very BiomeCheck codec object, not just an
        // equal one.
        assertSame(BiomeCheck.MAP_CODEC, BackportedRegistries.SPAWN_CONDITION_TYPE.get(ResourceLocation.withDefaultNamespace("biome")));
        for (var key : List.of(COW_VARIANT, PIG_VARIANT, CHICKEN_VARIANT, COW_SOUND_VARIANT, PIG_SOUND_VARIANT, CHICKEN_SOUND_VARIANT,
                WOLF_SOUND_VARIANT, CAT_SOUND_VARIANT)) {
            // Each variant registry needs at least two entries, and the key's text is the failure
            // message, naming the registry that fell short.
            assertTrue(RegistryAccess.HOST.registryOrThrow(key).size() >= 2, key.toString());
        }
    }

    @Test
    void newMobsTakeTheLookOfTheirBiomeAndARandomSoundVariant() {
        // Only the cold position gets setBiome, to snowy plains; the temperate one keeps whatever
        // biome the level gives that spot.
        BlockPos cold = new BlockPos(0, 64, 0), temperate = new BlockPos(-100, 64, 0);
        level.setBiome(cold, Biomes.SNOWY_PLAINS);
        // A cow spawned naturally on snowy plains must come out with the cold look.
        assertEquals("cold", name(((BackportedCowVariantHolder) EntityType.COW.spawn(level, cold, MobSpawnType.NATURAL)).content_backport$getVariant()));
        assertEquals("temperate", name(((BackportedChickenVariantHolder) EntityType.CHICKEN.spawn(level, temperate, MobSpawnType.NATURAL))
                .content_backport$getVariant()));
        Set<String> wolves = new HashSet<>();
        // Forty spawns give both sound variants a chance to appear; the set must equal exactly
        // classic and sad, so any third variant also fails.
        for (int i = 0; i < 40; i++) {
            wolves.add(name(((BackportedWolfSoundVariantHolder) EntityType.WOLF.spawn(level, temperate, MobSpawnType.NATURAL)).content_backport$getSoundVariant()));
        }
        assertEquals(Set.of("classic", "sad"), wolves);
    }

    @Test
    void variantsAreSavedLoadedAndInherited() {
        Cow cow = EntityType.COW.create(level);
        ((BackportedCowVariantHolder) cow).content_backport$setVariant(entry(COW_VARIANT, "warm"));
        // Round trip through NBT: a second cow loading the first cow's saved tag must keep the
        // warm look.
        Cow loaded = EntityType.COW.create(level);
        loaded.load(cow.saveWithoutId(new CompoundTag()));
        assertEquals("warm", name(((BackportedCowVariantHolder) loaded).content_backport$getVariant()));
        // Synched: the holder goes through the mod's entity data serializer and comes back the same.
        var buf = new RegistryFriendlyByteBuf(level.registryAccess());
        // Uses the serializer's codec directly; encode and decode share one buffer, so decode
        // reads what encode just wrote.
        var codec = BackportedEntityDataSerializers.COW_VARIANT.get().codec();
        codec.encode(buf, entry(COW_VARIANT, "warm"));
        // assertSame: decoding must give the registry's own holder for warm, not an equal copy.
        assertSame(entry(COW_VARIANT, "warm"), codec.decode(buf));
        // Babies take the look of one parent or the other.
        Cow father = EntityType.COW.create(level);
        ((BackportedCowVariantHolder) father).content_backport$setVariant(entry(COW_VARIANT, "cold"));
        Set<String> looks = new HashSet<>();
        // Each birth is taken to add exactly one entity to the level, so entity i is the i-th
        // baby; the two parents were only created, not added.
        for (int i = 0; i < 30; i++) {
            cow.spawnChildFromBreeding(level, father);
            looks.add(name(((BackportedCowVariantHolder) level.getEntities().get(i)).content_backport$getVariant()));
        }
        // Both parents' looks must show up among the babies, and no other.
        assertEquals(Set.of("warm", "cold"), looks);
    }

    @Test
    void mobsSoundAsTheirSoundVariant() {
        // Adult and baby sets, and the wolf's special cases.
        Pig pig = EntityType.PIG.create(level);
        ((BackportedPigSoundVariantHolder) pig).content_backport$setSoundVariant(entry(PIG_SOUND_VARIANT, "big"));
        // An adult with the big sound variant plays that variant's own ambient sound.
        pig.playAmbientSound();
        assertEquals("entity.pig_big.ambient", lastSound());
        pig.setBaby(true);
        // Once the pig is a baby the ambient sound falls back to the ordinary pig sound.
        pig.playAmbientSound();
        assertEquals("entity.pig.ambient", lastSound());
        Wolf wolf = EntityType.WOLF.create(level);
        ((BackportedWolfSoundVariantHolder) wolf).content_backport$setSoundVariant(entry(WOLF_SOUND_VARIANT, "sad"));
        // A sad wolf that is not angry mixes its ambient and panting sounds.
        assertEquals(Set.of("entity.wolf_sad.ambient", "entity.wolf_sad.pant"), ambientSounds(wolf));
        // With anger time set, every ambient sound becomes the sad growl, so the set shrinks to
        // that one.
        wolf.setRemainingPersistentAngerTime(100);
        assertEquals(Set.of("entity.wolf_sad.growl"), ambientSounds(wolf));
    }

    @Test
    void aMobWhoseRegistryHoldsNoEntryKeepsTheGamesSounds() {
        // This level's registry access returns a new, empty MappedRegistry for every key, so no
        // variant entry can be found.
        ServerLevel bare = new ServerLevel() {
            @Override
            public RegistryAccess registryAccess() {
                return new RegistryAccess() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
                        return Optional.of(new MappedRegistry<>((ResourceKey<Registry<E>>) key));
                    }
                };
            }
        };
        Cow cow = EntityType.COW.create(bare);
        cow.playAmbientSound();
        // With no entry to choose, the cow plays the game's own COW_AMBIENT event, which is the
        // first sound this level recorded.
        assertSame(SoundEvents.COW_AMBIENT, bare.playedSounds().get(0));
    }

    @Test
    void chickensLayTheEggOfTheirVariant() {
        // Pairs of a variant name and the egg item expected from it: cold lays the blue egg,
        // temperate the plain egg.
        for (var lay : List.of(List.of("cold", BackportedItems.BLUE_EGG.get()), List.of("temperate", Items.EGG))) {
            Chicken chicken = EntityType.CHICKEN.create(level);
            ((BackportedChickenVariantHolder) chicken).content_backport$setVariant(entry(CHICKEN_VARIANT, (String) lay.get(0)));
            // An egg timer of 1 is brought to zero by the next tick, so that tick lays an egg.
            chicken.eggTime = 1;
            chicken.tick();
            // The newest entity in the level is taken as the dropped egg, and its item must be the
            // very item object expected.
            assertSame(lay.get(1), ((ItemEntity) level.getEntities().get(level.getEntities().size() - 1)).getItem().getItem());
        }
    }
}
