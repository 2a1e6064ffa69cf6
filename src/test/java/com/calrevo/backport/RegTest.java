/*
 * Checks Reg after Host.load(). A block made through Reg.block sits in the block registry under
 * its id with the chosen properties. Calling Reg.block while Reg.blocks is null throws with a
 * fixed message. Block items exist except for blocks made with noItem. Render types and colours
 * recorded at registration reach the game's tables once the apply hooks run. All tests read the
 * static state that load sets up.
 */
package com.calrevo.backport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calrevo.backport.registration.BlockRegistration;
import com.calrevo.backport.registration.Reg;
import com.calrevo.backport.world.level.block.BackportedBlocks;
import com.calrevo.backport.world.level.block.BushBlock;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The registration helper, as the loaded mod used it through its deferred registers. */
class RegTest {
    /**
     * Runs once for the class, before any test reads the registries and recorded registrations
     * that this load fills.
     */
    @BeforeAll
    static void load() {
        Host.load();
    }

    @Test
    void blockRegistersUnderItsIdWithTheGivenProperties() {
        // The bush went through Reg.block into the vanilla-namespace block register.
        BlockRegistration<?> bush = assertInstanceOf(BlockRegistration.class, BackportedBlocks.BUSH);
        assertEquals(ResourceLocation.withDefaultNamespace("bush"), bush.getId());
        Block block = BuiltInRegistries.BLOCK.get(bush.getId());
        // Checks two things at once: the registry entry is a BushBlock, and it is the very object
        // that the registration's get() returns.
        assertSame(bush.get(), assertInstanceOf(BushBlock.class, block));
        // Destroy time 0.0, no collision and the grass sound are read back from the block's
        // properties, so they show what was passed when the bush was registered.
        assertEquals(0.0F, block.properties().destroyTime());
        assertFalse(block.properties().hasCollision());
        assertSame(SoundType.GRASS, block.properties().soundType());
    }

    @Test
    void blockBeforeRegistrarsAreSetFailsWithItsMessage() {
        var saved = Reg.blocks;
        // With the shared static cleared, the next call acts like one made before setup assigns
        // the block registrar.
        Reg.blocks = null;
        try {
            var e = assertThrows(NullPointerException.class, () -> Reg.block("too_early", p -> p));
            // The message is compared word for word, so any rewording in Reg must be matched here.
            assertEquals("Reg.blocks not initialized; assign Reg.blocks before any Reg.block(...) call", e.getMessage());
        } finally {
            // This runs even when an assertion throws, because the other tests use the same static
            // field.
            Reg.blocks = saved;
        }
    }

    @Test
    void finalizeItemsGaveBlockItemsExceptForNoItem() {
        // The bush has its block item; a potted plant (noItem) has none.
        var item = BuiltInRegistries.ITEM.get(BackportedBlocks.BUSH.getId());
        // The registry's item must be a BlockItem whose block is the bush itself.
        assertSame(BackportedBlocks.BUSH.get(), assertInstanceOf(BlockItem.class, item).getBlock());
        // asItem on the block gives the same item, so block and item point at each other.
        assertSame(item, BackportedBlocks.BUSH.get().asItem());
        // The potted sapling was made with noItem, so its id has no item and the lookup gives
        // null.
        assertNull(BuiltInRegistries.ITEM.get(BackportedBlocks.POTTED_PALE_OAK_SAPLING.getId()));
    }

    @Test
    void recordedRenderTypesAndColoursApplyWhenAsked() {
        // What the bush's registration recorded is applied by the apply* hooks.
        BlockState bush = BackportedBlocks.BUSH.get().defaultBlockState();
        // Copies the recorded render types into ItemBlockRenderTypes, and the next line reads the
        // bush's type back as cutout.
        Reg.applyClientRenderTypes();
        assertSame(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(bush));
        BlockColors blockColors = new BlockColors();
        Reg.applyBlockColors(blockColors);
        // Tint index 0 with no level and no position must give GrassColor's default colour.
        assertEquals(GrassColor.getDefaultColor(), blockColors.getColor(bush, null, null, 0));
        ItemColors itemColors = new ItemColors();
        Reg.applyItemColors(itemColors);
        // The expected item tint is the grass colour at temperature 0.5 and downfall 1.0, the two
        // arguments GrassColor.get takes.
        assertEquals(GrassColor.get(0.5, 1.0), itemColors.getColor(new ItemStack(BackportedBlocks.BUSH.get()), 0));
    }
}
