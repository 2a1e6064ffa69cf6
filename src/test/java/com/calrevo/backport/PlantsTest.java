/*
 * Tests plant, pale garden and world generation mechanics on the floor that setUp lays in a new
 * level, after reloading the mod and seeding the level's random with 5 so random ticks and feature
 * placement repeat from run to run. Helpers place default block states, read states, use a held
 * item on a block face as the player would, apply bone meal straight to a block and count one
 * block type in a fixed box around the floor. Each test builds a small scene, triggers one
 * mechanic and checks the resulting block states, item counts or entities.
 */
package com.calrevo.backport;

import static com.calrevo.backport.world.level.block.BackportedBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calrevo.backport.world.entity.animal.happyghast.HappyGhast;
import com.calrevo.backport.world.item.BackportedItems;
import com.calrevo.backport.world.level.block.CreakingHeartBlock;
import com.calrevo.backport.world.level.block.MultifaceBlock;
import com.calrevo.backport.world.level.block.state.properties.BackportedBlockStateProperties;
import com.calrevo.backport.world.level.block.state.properties.CreakingHeartState;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Plants, the pale garden and world generation, on a stone floor (y 0, x and z -6 to 6) of a fresh level. */
class PlantsTest {
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        Host.load();
        level = new ServerLevel();
        level.random.setSeed(5L);
        player = new ServerPlayer(level);
        for (int x = -6; x <= 6; x++) {
            for (int z = -6; z <= 6; z++) set(p(x, 0, z), () -> Blocks.STONE);
        }
    }

    private static BlockPos p(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    private BlockState at(BlockPos pos) {
        return level.getBlockState(pos);
    }

    /**
     * The Supplier lets registered blocks such as BUSH and vanilla blocks written as () ->
     * Blocks.STONE be passed the same way; every call places the default state with flag 3.
     */
    private void set(BlockPos pos, Supplier<? extends Block> block) {
        level.setBlock(pos, block.get().defaultBlockState(), 3);
    }

    /**
     * The stack goes into the main hand and is also the one used, so count changes are visible to
     * the caller; the hit lands at the centre of pos on the given face, and the result is returned
     * so tests can check PASS or FAIL.
     */
    private InteractionResult use(ItemStack stack, BlockPos pos, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return new ServerPlayerGameMode().useItemOn(player, level, stack, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false));
    }

    /**
     * Each call uses a new bone meal stack, so repeated calls never run out; the result tells
     * whether anything grew.
     */
    private boolean boneMeal(BlockPos pos) {
        return BoneMealItem.growCrop(new ItemStack(Items.BONE_MEAL), level, pos);
    }

    /**
     * Scans 15 × 15 × 14 = 3150 positions: x and z run from -7 to 7 and y from -1 to 12. For
     * example i = 0 gives (-7, -1, -7) and i = 3149 gives (7, 12, 7); blocks outside this box are
     * not counted.
     */
    private int count(Supplier<? extends Block> block) {
        int n = 0;
        for (int i = 0; i < 15 * 15 * 14; i++) n += at(p(i % 15 - 7, i / 225 - 1, i / 15 % 15 - 7)).is(block.get()) ? 1 : 0;
        return n;
    }

    @Test
    void axeStripsPaleOakKeepingTheAxis() {
        // The log lies on the X axis, and withPropertiesOf copies that axis onto the stripped log,
        // so the comparison fails if stripping reset it.
        BlockState log = PALE_OAK_LOG.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X);
        level.setBlock(p(0, 1, 0), log, 3);
        use(new ItemStack(BackportedItems.COPPER_AXE.get()), p(0, 1, 0), Direction.UP);
        assertEquals(STRIPPED_PALE_OAK_LOG.get().withPropertiesOf(log), at(p(0, 1, 0)));
    }

    @Test
    void fourSaplingsGrowAPaleOakThroughPaleOakBonemeal() {
        // Each sapling is placed by using the item on the top of a dirt block, forming a 2 by 2
        // square from (0, 1, 0) to (1, 1, 1).
        for (BlockPos ground : List.of(p(0, 0, 0), p(1, 0, 0), p(0, 0, 1), p(1, 0, 1))) {
            set(ground, () -> Blocks.DIRT);
            use(new ItemStack(PALE_OAK_SAPLING.get()), ground, Direction.UP);
        }
        // Up to 50 bone meals on one sapling of the square; success is a log at (1, 6, 1) and more
        // than 20 leaves in the count box.
        for (int i = 0; i < 50; i++) boneMeal(p(0, 1, 0));
        assertTrue(at(p(1, 6, 1)).is(PALE_OAK_LOG.get()) && count(PALE_OAK_LEAVES) > 20);
        // Its pale moss decorator hangs moss or lays a moss patch.
        assertTrue(count(PALE_HANGING_MOSS) + count(PALE_MOSS_BLOCK) > 0);
    }

    /**
     * getOrThrow makes a JSON error fail the test at once; the feature is placed at (0, 1, 0) with
     * the level's generator and random, and must report success.
     */
    private void place(String json) {
        ConfiguredFeature<?, ?> feature = ConfiguredFeature.DIRECT_CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow();
        assertTrue(feature.place(level, level.getChunkSource().getGenerator(), level.random, p(0, 1, 0)));
    }

    /**
     * Builds a simple_state_provider for a vanilla-namespaced block, e.g. "pale_oak_log" becomes a
     * state named minecraft:pale_oak_log.
     */
    private static String simple(String block) {
        return "{\"type\": \"minecraft:simple_state_provider\", \"state\": {\"Name\": \"minecraft:" + block + "\"}}";
    }

    @Test
    void eachTreeDecoratorPlacesItsBlocksAndAFallenTreeLiesDown() {
        // The four tree decorators, then the fallen tree feature
        place("{\"type\": \"minecraft:tree\", \"config\": {\"trunk_provider\": " + simple("pale_oak_log")
                + ", \"trunk_placer\": {\"type\": \"minecraft:straight_trunk_placer\", \"base_height\": 5, \"height_rand_a\": 0, \"height_rand_b\": 0}"
                + ", \"foliage_provider\": " + simple("pale_oak_leaves")
                + ", \"foliage_placer\": {\"type\": \"minecraft:blob_foliage_placer\", \"radius\": 0, \"offset\": 0}, \"decorators\": ["
                + "{\"type\": \"minecraft:attached_to_logs\", \"probability\": 1.0, \"directions\": [\"north\"], \"block_provider\": " + simple("resin_clump") + "},"
                + "{\"type\": \"minecraft:creaking_heart\", \"probability\": 1.0},"
                + "{\"type\": \"minecraft:pale_moss\", \"leaves_probability\": 1.0, \"trunk_probability\": 0.0, \"ground_probability\": 0.0},"
                + "{\"type\": \"minecraft:place_on_ground\", \"block_state_provider\": " + simple("leaf_litter") + "}]}}");
        // The straight trunk is 5 logs high with no random extra, filling y 1 to 5; the test looks
        // for the creaking heart among y 2 to 4 only and fails if none is there.
        BlockState heart = IntStream.rangeClosed(2, 4).mapToObj(y -> at(p(0, y, 0))).filter(s -> s.is(CREAKING_HEART.get())).findFirst().orElseThrow();
        // A heart placed by the decorator is marked natural and starts dormant.
        assertTrue(heart.getValue(CreakingHeartBlock.NATURAL));
        assertEquals(CreakingHeartState.DORMANT, heart.getValue(CreakingHeartBlock.STATE));
        // The resin decorator has probability 1 and only north, so resin must sit north of the
        // lowest log at (0, 1, -1); hanging moss comes from leaves probability 1, and leaf litter
        // from the ground decorator.
        assertTrue(at(p(0, 1, -1)).is(RESIN_CLUMP.get()) && count(PALE_HANGING_MOSS) > 0 && count(LEAF_LITTER) > 0);

        // A new level clears the tree so the fallen tree has room; its random is not reseeded to
        // 5, and the floor is laid again.
        level = new ServerLevel();
        for (int x = -6; x <= 6; x++) {
            for (int z = -6; z <= 6; z++) set(p(x, 0, z), () -> Blocks.STONE);
        }
        place("{\"type\": \"minecraft:fallen_tree\", \"config\": {\"trunk_provider\": " + simple("pale_oak_log") + ", \"log_length\": 3, \"stump_decorators\": [], \"log_decorators\": []}}");
        // The stump at the placement position stands upright on the Y axis.
        assertEquals(Direction.Axis.Y, at(p(0, 1, 0)).getValue(RotatedPillarBlock.AXIS));
        // Three logs lie along one direction, the first two blocks from the stump.
        assertEquals(1, Direction.Plane.HORIZONTAL.stream().filter(d -> IntStream.rangeClosed(2, 4).mapToObj(i -> at(p(0, 1, 0).relative(d, i)))
                .allMatch(log -> log.is(PALE_OAK_LOG.get()) && log.getValue(RotatedPillarBlock.AXIS) == d.getAxis())).count());
    }

    @Test
    void boneMealGrowsThePlants() {
        set(p(0, 0, 0), () -> Blocks.GRASS_BLOCK);
        set(p(1, 0, 0), () -> Blocks.GRASS_BLOCK);
        set(p(0, 1, 0), BUSH);
        // The bush spreads to the free grass-backed neighbour at (1, 1, 0); the && only checks the
        // spread if bone meal reported growth.
        assertTrue(boneMeal(p(0, 1, 0)) && at(p(1, 1, 0)).is(BUSH.get()));
        set(p(3, 0, 0), () -> Blocks.SAND);
        set(p(3, 1, 0), SHORT_DRY_GRASS);
        // Short dry grass on sand grows in place into tall dry grass.
        assertTrue(boneMeal(p(3, 1, 0)) && at(p(3, 1, 0)).is(TALL_DRY_GRASS.get()));
        set(p(3, 0, 3), PALE_MOSS_BLOCK);
        // One bone meal on the pale moss block must leave more than 4 pale moss blocks in the
        // count box, the first one included.
        assertTrue(boneMeal(p(3, 0, 3)) && count(PALE_MOSS_BLOCK) > 4);
    }

    @Test
    void boneMealOnAHemmedInBushDoesNothing() {
        // No free neighbour, so nothing happens and no bone meal is used.
        set(p(0, 0, 0), () -> Blocks.GRASS_BLOCK);
        set(p(0, 1, 0), BUSH);
        // Stone on all four sides leaves the bush no free neighbour.
        Direction.Plane.HORIZONTAL.forEach(d -> set(p(0, 1, 0).relative(d), () -> Blocks.STONE));
        ItemStack meal = new ItemStack(Items.BONE_MEAL, 2);
        // PASS and an unchanged count of 2 show the use was declined without using bone meal.
        assertEquals(InteractionResult.PASS, use(meal, p(0, 1, 0), Direction.UP));
        assertEquals(2, meal.getCount());
    }

    @Test
    void eyeblossomsOpenInTheDarkAndCloseInDaylight() {
        set(p(0, 0, 0), () -> Blocks.GRASS_BLOCK);
        set(p(0, 1, 0), OPEN_EYEBLOSSOM);
        // At day time 6000 a random tick closes the open eyeblossom; at 18000 another tick opens
        // it again.
        level.setDayTime(6000);
        level.randomTick(p(0, 1, 0));
        assertTrue(at(p(0, 1, 0)).is(CLOSED_EYEBLOSSOM.get()));
        level.setDayTime(18000);
        level.randomTick(p(0, 1, 0));
        assertTrue(at(p(0, 1, 0)).is(OPEN_EYEBLOSSOM.get()));
    }

    @Test
    void tallCactusGrowsAFlowerAndPlantsStayOnlyWhereTheyMayStand() {
        set(p(0, 0, 0), () -> Blocks.SAND);
        // A cactus column three blocks high on sand, so any new growth can only be the flower at y
        // 4.
        for (int y = 1; y <= 3; y++) set(p(0, y, 0), () -> Blocks.CACTUS);
        // The top cactus is reset to age 8 before every random tick so each try starts alike; the
        // loop stops once y 4 holds a block, and at most 100 tries keep it bounded.
        for (int i = 0; i < 100 && at(p(0, 4, 0)).isAir(); i++) {
            level.setBlock(p(0, 3, 0), Blocks.CACTUS.defaultBlockState().setValue(CactusBlock.AGE, 8), 3);
            level.randomTick(p(0, 3, 0));
        }
        assertTrue(at(p(0, 4, 0)).is(CACTUS_FLOWER.get()));
        // Short dry grass is refused on stone, outside #dry_vegetation_may_place_on.
        assertEquals(InteractionResult.FAIL, use(new ItemStack(SHORT_DRY_GRASS.get()), p(-3, 0, 0), Direction.UP));
        // The block above the stone stays empty, so the failed use placed nothing.
        assertTrue(at(p(-3, 1, 0)).isAir());
    }

    @Test
    void flowerPotsTakeTheNewPlants() {
        set(p(0, 1, 0), () -> Blocks.FLOWER_POT);
        // Using the closed eyeblossom on an empty pot swaps in the potted version.
        use(new ItemStack(CLOSED_EYEBLOSSOM.get()), p(0, 1, 0), Direction.UP);
        assertTrue(at(p(0, 1, 0)).is(POTTED_CLOSED_EYEBLOSSOM.get()));
    }

    @Test
    void creakingHeartFollowsItsLogsAndTheTimeOfDay() {
        set(p(0, 1, 0), PALE_OAK_LOG);
        set(p(0, 3, 0), PALE_OAK_LOG);
        // At day time 18000, a heart placed between logs at y 1 and y 3 by using it on the top of
        // the lower log starts awake.
        level.setDayTime(18000);
        use(new ItemStack(CREAKING_HEART.get()), p(0, 1, 0), Direction.UP);
        assertEquals(CreakingHeartState.AWAKE, at(p(0, 2, 0)).getValue(CreakingHeartBlock.STATE));
        level.setDayTime(6000);
        // After switching to 6000, one block entity tick turns the heart dormant.
        level.tickBlockEntities();
        assertEquals(CreakingHeartState.DORMANT, at(p(0, 2, 0)).getValue(CreakingHeartBlock.STATE));
        set(p(0, 3, 0), () -> Blocks.AIR);
        // Removing the upper log uproots the heart straight away, with no tick in between.
        assertEquals(CreakingHeartState.UPROOTED, at(p(0, 2, 0)).getValue(CreakingHeartBlock.STATE));
    }

    @Test
    void driedGhastInWaterHatchesABabyHappyGhast() {
        set(p(0, 1, 0), () -> Blocks.WATER);
        // Using the dried ghast on the top of the floor puts it into the water at (0, 1, 0).
        use(new ItemStack(DRIED_GHAST.get()), p(0, 0, 0), Direction.UP);
        // Up to ten random ticks until it hatches; the player was never added to this level, so
        // the hatched ghast is entity 0.
        for (int i = 0; i < 10 && at(p(0, 1, 0)).is(DRIED_GHAST.get()); i++) level.randomTick(p(0, 1, 0));
        assertSame(Blocks.WATER, at(p(0, 1, 0)).getBlock());
        assertTrue(((HappyGhast) level.getEntities().get(0)).isBaby());
    }

    @Test
    void resinSticksToFacesAndSegmentsStackToFour() {
        // A resin face falls off with its support; leaf litter stacks up to four.
        set(p(0, 1, 0), () -> Blocks.STONE);
        // Using resin on the north face of the stone places it at (0, 1, -1), attached by its
        // south face to the stone.
        use(new ItemStack(RESIN_CLUMP.get()), p(0, 1, 0), Direction.NORTH);
        assertTrue(MultifaceBlock.hasFace(at(p(0, 1, -1)), Direction.SOUTH));
        set(p(0, 1, 0), () -> Blocks.AIR);
        // Removing the stone removes the resin that hung on it.
        assertTrue(at(p(0, 1, -1)).isAir());
        // Five uses on the same spot, yet the segment amount stops at four.
        for (int i = 0; i < 5; i++) use(new ItemStack(LEAF_LITTER.get()), p(3, 0, 3), Direction.UP);
        assertEquals(4, at(p(3, 1, 3)).getValue(BackportedBlockStateProperties.SEGMENT_AMOUNT));
    }
}
