/*
 * Drives mob behaviour in a fresh level for each test: setUp reloads the mod through Host.load(),
 * makes a new ServerLevel and adds one player first, so the next entity added sits at index 1 of
 * getEntities. The spawn helper creates an entity of any type at a given x, optionally as a baby,
 * and locked reads the age lock flag that the mod attaches to entities. Tests act through player
 * interaction, single ticks and brain memories, then read equipment, motion, memories and item
 * counts.
 */
package com.calrevo.backport;

import static org.junit.jupiter.api.Assertions.*;

import com.calrevo.backport.world.entity.BackportedAgeLockHolder;
import com.calrevo.backport.world.entity.BackportedEntityTypes;
import com.calrevo.backport.world.entity.animal.happyghast.HappyGhast;
import com.calrevo.backport.world.entity.monster.creaking.Creaking;
import com.calrevo.backport.world.item.BackportedItems;
import com.calrevo.backport.world.level.block.BackportedBlocks;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The happy ghast, the creaking, the golden dandelion's age lock and bat spawning. */
class MobsTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    /**
     * Both fields are replaced before every test, so no entity or item carries over between tests.
     */
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        Host.load();
        level = new ServerLevel();
        player = new ServerPlayer(level);
        level.addFreshEntity(player);
    }

    /**
     * The entity stands at y 0, z 0 and only x varies. Passing baby true casts to AgeableMob, so
     * it only works for ageable types such as the cow and happy ghast used here.
     */
    private <T extends Entity> T spawn(EntityType<T> type, double x, boolean baby) {
        T entity = type.create(level);
        entity.setPos(x, 0.0, 0.0);
        // The baby flag is set before the entity joins the level, so it enters the level already a
        // baby.
        if (baby) ((AgeableMob) entity).setBaby(true);
        level.addFreshEntity(entity);
        return entity;
    }

    /**
     * The cast to BackportedAgeLockHolder fails for any entity class the mod has not extended.
     */
    private static boolean locked(Entity entity) {
        return ((BackportedAgeLockHolder) entity).content_backport$isAgeLocked();
    }

    @Test
    void creakingAndHappyGhastGetTheirAttributesAtLoad() {
        // Attack damage 3.0 comes from the default attribute supplier, so the attributes were
        // registered during loading; the spawned ghast's max health of 20 shows the same for the
        // happy ghast.
        assertEquals(3.0, DefaultAttributes.getSupplier(BackportedEntityTypes.CREAKING.get()).getValue(Attributes.ATTACK_DAMAGE));
        assertEquals(20.0F, spawn(BackportedEntityTypes.HAPPY_GHAST.get(), 0.0, false).getMaxHealth());
    }

    @Test
    void happyGhastFromItsEggWearsAHarnessIsTemptedAndLeashedAsAQuadLeashable() {
        // An adult takes one harness into its body slot.
        level.setBlock(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), 3);
        player.setItemInHand(HAND, new ItemStack(BackportedItems.HAPPY_GHAST_SPAWN_EGG.get()));
        // Using the egg on the top face of the stone at the origin spawns the adult ghast.
        new ServerPlayerGameMode().useItemOn(player, level, player.getMainHandItem(), HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, BlockPos.ZERO, false));
        // Index 1 because setUp added the player at index 0.
        var ghast = (HappyGhast) level.getEntities().get(1);
        // Two harnesses go in, so a remaining count of 1 proves exactly one was taken.
        ItemStack harnesses = new ItemStack(BackportedItems.RED_HARNESS.get(), 2);
        player.setItemInHand(HAND, harnesses);
        player.interactOn(ghast, HAND);
        assertSame(BackportedItems.RED_HARNESS.get(), ghast.getItemBySlot(EquipmentSlot.BODY).getItem());
        assertEquals(1, harnesses.getCount());
        // A baby takes none and is smaller.
        HappyGhast baby = spawn(BackportedEntityTypes.HAPPY_GHAST.get(), 0.0, true);
        // The hand still holds the one remaining harness; the baby must refuse it.
        player.interactOn(baby, HAND);
        assertTrue(baby.getItemBySlot(EquipmentSlot.BODY).isEmpty());
        assertTrue(baby.getAgeScale() < ghast.getAgeScale());

        // A player holding its food in range tempts it: it flies towards the player.
        player.setPos(10.0, 1.0, 0.5);
        // The snowball is the ghast's food here. With the player 10 blocks along +x from the ghast
        // at the origin, one tick must both store TEMPTING_PLAYER and give positive x motion.
        player.setItemInHand(HAND, new ItemStack(Items.SNOWBALL));
        ghast.tick();
        assertEquals(Optional.of(player), ghast.getBrain().getMemory(MemoryModuleType.TEMPTING_PLAYER));
        assertTrue(ghast.getDeltaMovement().x > 0.0);

        // Leashed: pulled past 6 blocks, let go past 10.
        player.setItemInHand(HAND, ItemStack.EMPTY);
        // With an empty hand nothing tempts. The player at x 10 and a new ghast at x 2 are 8
        // blocks apart, past the 6-block pull, so one tick gives positive x motion.
        player.setPos(10.0, 0.0, 0.0);
        HappyGhast leashed = spawn(BackportedEntityTypes.HAPPY_GHAST.get(), 2.0, false);
        leashed.setLeashedTo(player, true);
        leashed.tick();
        assertTrue(leashed.getDeltaMovement().x > 0.0);
        // At x -1 the ghast is 11 blocks from the player, past 10, so the next tick drops the
        // leash and getLeashHolder returns null.
        leashed.setPos(-1.0, 0.0, 0.0);
        leashed.tick();
        assertNull(leashed.getLeashHolder());
    }

    @Test
    void creakingAttacksAnAttackablePlayerInSightAndStopsWhenTornDown() {
        // The creaking stands at the origin; the creative player 2.5 blocks away cannot be
        // attacked, so after one tick its eyes stay dark.
        Creaking creaking = spawn(BackportedEntityTypes.CREAKING.get(), 0.0, false);
        player.setPos(2.5, 0.0, 0.0);
        player.setGameMode(GameType.CREATIVE);
        creaking.tick();
        assertFalse(creaking.hasGlowingEyes());
        // A nearer player it can't attack doesn't hide a farther one it can.
        ServerPlayer target = new ServerPlayer(level);
        // The target at 11.5 is farther away than the creative player, yet the tick must choose
        // it, set ATTACK_TARGET and light the eyes.
        target.setPos(11.5, 0.0, 0.0);
        level.addFreshEntity(target);
        creaking.tick();
        assertEquals(Optional.of(target), creaking.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET));
        assertTrue(creaking.hasGlowingEyes());

        // One tick after tearDown the creaking is tearing down and has dropped its attack target.
        creaking.tearDown();
        creaking.tick();
        assertTrue(creaking.isTearingDown());
        assertFalse(creaking.getBrain().hasMemoryValue(MemoryModuleType.ATTACK_TARGET));
        // Starting at 1 makes the total ticks after tearDown equal TEAR_DOWN_TICKS, counting the
        // tick above; only then is it removed.
        for (int i = 1; i < Creaking.TEAR_DOWN_TICKS; i++) creaking.tick();
        assertTrue(creaking.isRemoved());
    }

    @Test
    void goldenDandelionTogglesABabysAgeLockOncePerCooldown() {
        // Three dandelions, so each accepted use shows up as the count falling by one.
        Cow calf = spawn(EntityType.COW, 0.0, true);
        ItemStack dandelions = new ItemStack(BackportedBlocks.GOLDEN_DANDELION.get(), 3);
        player.setItemInHand(HAND, dandelions);
        player.interactOn(calf, HAND);
        assertTrue(locked(calf));
        assertEquals(2, dandelions.getCount());
        // The level records played sounds, so the use sound can be checked directly.
        assertTrue(level.playedSounds().contains(BackportedSoundEvents.GOLDEN_DANDELION_USE.get()));
        // Refused while the cooldown runs, then unlocks.
        player.interactOn(calf, HAND);
        // The unchanged count shows the refused use took no dandelion.
        assertEquals(2, dandelions.getCount());
        // Forty calf ticks let the cooldown run out, so the next use is accepted and toggles the
        // lock back off.
        for (int i = 0; i < 40; i++) calf.tick();
        player.interactOn(calf, HAND);
        assertFalse(locked(calf));
        assertEquals(1, dandelions.getCount());

        // Adults and types in #cannot_be_age_locked are refused.
        Cow adult = spawn(EntityType.COW, 0.0, false);
        HappyGhast babyGhast = spawn(BackportedEntityTypes.HAPPY_GHAST.get(), 0.0, true);
        player.interactOn(adult, HAND);
        player.interactOn(babyGhast, HAND);
        // Neither got locked, and the count still at 1 shows neither refused use took a dandelion.
        assertFalse(locked(adult) || locked(babyGhast));
        assertEquals(1, dandelions.getCount());
    }

    @Test
    void ageLockedBabyStaysABabyThroughTicksAndSaveAndLoad() {
        // Both cows start as adults; setAge(-1) makes them babies one step from growing up, so
        // within 100 ticks the unlocked one grows and only the lock keeps the other a baby.
        Cow locked = spawn(EntityType.COW, 0.0, false);
        Cow growing = spawn(EntityType.COW, 0.0, false);
        locked.setAge(-1);
        growing.setAge(-1);
        ((BackportedAgeLockHolder) locked).content_backport$setAgeLocked(true);
        for (int i = 0; i < 100; i++) {
            locked.tick();
            growing.tick();
        }
        assertTrue(locked.isBaby());
        assertFalse(growing.isBaby());
        // The lock survives a save into a tag and a load into a new cow, so it is written to and
        // read from the entity data.
        Cow loaded = EntityType.COW.create(level);
        loaded.load(locked.saveWithoutId(new CompoundTag()));
        assertTrue(locked(loaded));
    }

    @Test
    void batsSpawnOnlyAboveBlocksInTheTag() {
        // The cave spot is at y 30. Only the block below changes between the two checks, stone
        // passing and dirt failing, so the outcome rests on whether that block is in the tag.
        BlockPos cave = new BlockPos(0, 30, 0);
        level.setBlock(cave.below(), Blocks.STONE.defaultBlockState(), 3);
        assertTrue(Bat.checkBatSpawnRules(null, level, MobSpawnType.NATURAL, cave, level.random));
        level.setBlock(cave.below(), Blocks.DIRT.defaultBlockState(), 3);
        assertFalse(Bat.checkBatSpawnRules(null, level, MobSpawnType.NATURAL, cave, level.random));
    }
}
