/*
 * Drives copper blocks on a ServerLevel through a ServerPlayer and ServerPlayerGameMode.useItemOn,
 * as a click would. Tests cover weathering by repeated random ticks, wax removal and scraping with
 * an axe, copper chests joining into double chests, the shelf swapping the held stack, statue
 * facing, and copper torch placement. Each test starts from a new level and a player turned to yaw
 * 180. placeOnFloor puts stone at y 0 and uses the block's item on its top, so the block lands at
 * (x, 1, 0); for x 0 this is POS.
 */
package com.calrevo.backport;

import static com.calrevo.backport.world.level.block.BackportedBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calrevo.backport.world.item.BackportedItems;
import com.calrevo.backport.world.level.block.CopperGolemStatueBlock;
import com.calrevo.backport.world.level.block.entity.CopperGolemStatueBlockEntity;
import com.calrevo.backport.world.level.block.entity.ShelfBlockEntity;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Weathering, scraping, copper chests, shelves, statues, the copper torch. */
class CopperTest {
    /**
     * The spot where placeOnFloor with x 0 puts its block, and where tickUntilChanged and most
     * item uses act.
     */
    private static final BlockPos POS = new BlockPos(0, 1, 0);
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        Host.load();
        level = new ServerLevel();
        player = new ServerPlayer(level);
        // Looking north, so what faces the player faces south.
        player.setYRot(180.0F);
    }

    /**
     * The stack is put in the main hand first because useItemOn is also given that stack and hand.
     * A new game mode is created for every call.
     */
    private InteractionResult use(ItemStack stack, BlockPos pos, Direction face, Vec3 at) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return new ServerPlayerGameMode().useItemOn(player, level, stack, InteractionHand.MAIN_HAND, new BlockHitResult(at, face, pos, false));
    }

    // Places the block's item on top of a stone at (x, 0, 0).
    private BlockState placeOnFloor(Block block, int x) {
        level.setBlock(new BlockPos(x, 0, 0), Blocks.STONE.defaultBlockState(), 3);
        use(new ItemStack(block), new BlockPos(x, 0, 0), Direction.UP, new Vec3(x + 0.5, 1.0, 0.5));
        return level.getBlockState(new BlockPos(x, 1, 0));
    }

    private BlockState tickUntilChanged(BlockState start) {
        level.setBlock(POS, start, 3);
        // Random ticks until the state differs, for at most 10,000 ticks, then returns whatever is
        // there. Comparing by identity works because each block state is a single shared instance.
        // If nothing changes, the start state comes back, which is what the waxed pair expects.
        for (int i = 0; i < 10_000 && level.getBlockState(POS) == start; i++) level.randomTick(POS);
        return level.getBlockState(POS);
    }

    @Test
    void unwaxedCopperOxidizesOneStageOnRandomTicks() {
        // Each pair is a start block and the block expected after one change. Vanilla's lightning
        // rod is wrapped in a supplier so it ages into the backported exposed rod.
        List<List<Supplier<? extends Block>>> families = List.of(List.of(COPPER_BARS, EXPOSED_COPPER_BARS),
                List.of(COPPER_CHAIN, EXPOSED_COPPER_CHAIN), List.of(COPPER_LANTERN, EXPOSED_COPPER_LANTERN),
                List.of(WEATHERED_COPPER_GOLEM_STATUE, OXIDIZED_COPPER_GOLEM_STATUE), List.of(() -> Blocks.LIGHTNING_ROD, EXPOSED_LIGHTNING_ROD),
                List.of(WAXED_COPPER_CHAIN, WAXED_COPPER_CHAIN)); // waxed copper stays
        for (List<Supplier<? extends Block>> family : families) {
            // Only the block is compared, not its property values.
            assertSame(family.get(1).get(), tickUntilChanged(family.get(0).get().defaultBlockState()).getBlock());
        }
        // A double chest ages as one, each half keeping its own stacks.
        level.setBlock(POS, Blocks.AIR.defaultBlockState(), 3);
        placeOnFloor(COPPER_CHEST.get(), 0);
        // The second chest goes east of the first, and the container fetched from it spans both.
        // Slots 4 and 47 lie in different 27-slot halves.
        Container both = ChestBlock.getContainer(COPPER_CHEST.get(), placeOnFloor(COPPER_CHEST.get(), 1), level, POS.east(), false);
        both.setItem(4, new ItemStack(Items.CARROT, 11));
        both.setItem(47, new ItemStack(Items.BEEF, 3));
        // Random ticks reach only the west half at POS. The east half must follow to exposed, and
        // a container fetched again from the aged west half must still hold both stacks.
        both = ChestBlock.getContainer(EXPOSED_COPPER_CHEST.get(), tickUntilChanged(level.getBlockState(POS)), level, POS, false);
        assertSame(EXPOSED_COPPER_CHEST.get(), level.getBlockState(POS.east()).getBlock());
        assertEquals(11, both.getItem(4).getCount());
        assertEquals(3, both.getItem(47).getCount());
    }

    @Test
    void axeRemovesWaxThenScrapesAStageKeepingFacing() {
        ItemStack axe = new ItemStack(BackportedItems.COPPER_AXE.get());
        // The hit point is the centre of POS's top face.
        Vec3 top = new Vec3(0.5, 2.0, 0.5);
        level.setBlock(POS, WAXED_COPPER_BARS.get().defaultBlockState(), 3);
        use(axe, POS, Direction.UP, top);
        assertSame(COPPER_BARS.get(), level.getBlockState(POS).getBlock());
        // Each use that changes the block records one level event, and the first int of each
        // record is the event id checked here in order.
        assertEquals(3004, level.levelEvents().get(0)[0]);
        level.setBlock(POS, EXPOSED_COPPER_GOLEM_STATUE.get().defaultBlockState().setValue(CopperGolemStatueBlock.FACING, Direction.EAST), 3);
        use(axe, POS, Direction.UP, top);
        assertEquals(COPPER_GOLEM_STATUE.get().defaultBlockState().setValue(CopperGolemStatueBlock.FACING, Direction.EAST), level.getBlockState(POS));
        assertEquals(3005, level.levelEvents().get(1)[0]);
        // The two successful uses cost one durability each, so damage is 2. The third use on plain
        // copper changes nothing and costs nothing.
        assertEquals(2, axe.getDamageValue());
        // Unaffected, unwaxed copper has nothing to take off.
        BlockState scraped = level.getBlockState(POS);
        use(axe, POS, Direction.UP, top);
        assertSame(scraped, level.getBlockState(POS));
        assertEquals(2, axe.getDamageValue());
        // A chest keeps its stacks.
        level.setBlock(POS, WAXED_EXPOSED_COPPER_CHEST.get().defaultBlockState(), 3);
        ((Container) level.getBlockEntity(POS)).setItem(0, new ItemStack(Items.WHEAT, 12));
        use(axe, POS, Direction.UP, top);
        assertSame(EXPOSED_COPPER_CHEST.get(), level.getBlockState(POS).getBlock());
        // The block entity read after scraping must still hold the 12 wheat put in before it.
        assertEquals(12, ((Container) level.getBlockEntity(POS)).getItem(0).getCount());
    }

    @Test
    void copperChestsStoreItemsSingleAndDouble() {
        for (var chest : List.of(COPPER_CHEST, EXPOSED_COPPER_CHEST, WEATHERED_COPPER_CHEST, OXIDIZED_COPPER_CHEST,
                WAXED_COPPER_CHEST, WAXED_EXPOSED_COPPER_CHEST, WAXED_WEATHERED_COPPER_CHEST, WAXED_OXIDIZED_COPPER_CHEST)) {
            // Each of the eight variants is checked against BlockEntityType.CHEST's valid states,
            // and the message names any refused chest.
            assertTrue(BlockEntityType.CHEST.isValid(chest.get().defaultBlockState()), chest.get() + " refused");
        }
        ChestBlock waxed = WAXED_COPPER_CHEST.get();
        // Five stone go to slot 3 of the single chest at POS before its neighbour is placed.
        ChestBlock.getContainer(waxed, placeOnFloor(waxed, 0), level, POS, false).setItem(3, new ItemStack(Items.STONE, 5));
        // Facing south, the chest placed to the east joins as the left half; the right half comes first.
        Container both = ChestBlock.getContainer(waxed, placeOnFloor(waxed, 1), level, POS.east(), false);
        // 54 is two halves of 27 slots. The stone put in the single chest at POS must still be at
        // slot 3 of the joined view.
        assertEquals(54, both.getContainerSize());
        assertEquals(5, both.getItem(3).getCount());
        // Another kind of chest beside them stays single.
        assertEquals(ChestType.SINGLE, placeOnFloor(COPPER_CHEST.get(), 2).getValue(ChestBlock.TYPE));
    }

    @Test
    void shelfSwapsTheHeldStackWithTheSlotFacedAndKeepsItems() {
        // Seen from the south, the left end of the front (slot 0) is the west end.
        BlockState shelf = placeOnFloor(OAK_SHELF.get(), 0);
        ShelfBlockEntity be = assertInstanceOf(ShelfBlockEntity.class, level.getBlockEntity(POS));
        // Hitting the south face near x 0.1 with 7 stone puts the stone into slot 0.
        use(new ItemStack(Items.STONE, 7), POS, Direction.SOUTH, new Vec3(0.1, 1.5, 1.0));
        ItemStack axe = new ItemStack(BackportedItems.COPPER_AXE.get());
        // A second hit at the same end swaps the stacks: the axe goes into slot 0 and the 7 stone
        // come back to the hand.
        use(axe, POS, Direction.SOUTH, new Vec3(0.2, 1.5, 1.0));
        assertSame(axe, be.getItems().get(0));
        assertEquals(7, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // An empty hand hitting the north face, the back of a shelf facing the player, must return
        // PASS.
        assertEquals(InteractionResult.PASS, use(ItemStack.EMPTY, POS, Direction.NORTH, new Vec3(0.1, 1.5, 0.0)));
        // Saved and loaded.
        ShelfBlockEntity loaded = new ShelfBlockEntity(POS, shelf);
        // A new block entity loads what the first one saved, so slot 0 holds the axe and slot 1
        // stays empty after the round trip.
        loaded.loadCustomOnly(be.saveCustomOnly(level.registryAccess()), level.registryAccess());
        assertTrue(loaded.getItems().get(0).is(BackportedItems.COPPER_AXE.get()));
        assertTrue(loaded.getItems().get(1).isEmpty());
    }

    @Test
    void statueFacesThePlacerAndTorchGoesOnFloorsAndWalls() {
        // The player looks north, so the statue must face south, toward the player.
        assertEquals(Direction.SOUTH, placeOnFloor(EXPOSED_COPPER_GOLEM_STATUE.get(), 0).getValue(CopperGolemStatueBlock.FACING));
        assertInstanceOf(CopperGolemStatueBlockEntity.class, level.getBlockEntity(POS));
        assertSame(COPPER_TORCH.get(), placeOnFloor(COPPER_TORCH.get(), 3).getBlock());
        // Using the torch on the east face of the stone at the origin must put a wall torch facing
        // east at (1, 0, 0).
        use(new ItemStack(COPPER_TORCH.get()), BlockPos.ZERO, Direction.EAST, new Vec3(1.0, 0.5, 0.5));
        BlockState wall = level.getBlockState(new BlockPos(1, 0, 0));
        assertEquals(COPPER_WALL_TORCH.get().defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.EAST), wall);
    }
}
