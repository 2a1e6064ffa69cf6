package com.calrevo.backport.world.level.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.WeatheringCopper.WeatherState;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Chest with a fixed copper weathering look; it opens, stores and joins into double chests like a
 * plain chest, through the vanilla chest block entity.
 */
public class CopperChestBlock extends ChestBlock {
    /**
     * The weathering state is serialized alongside the block properties, so each stage round-trips
     * through its own codec entry.
     */
    public static final MapCodec<CopperChestBlock> CODEC =
            RecordCodecBuilder.mapCodec(
                    i -> i.group(
                                    WeatherState.CODEC
                                            .fieldOf("weathering_state")
                                            .forGetter(CopperChestBlock::getState),
                                    propertiesCodec())
                            .apply(i, CopperChestBlock::new));
    /**
     * Copper block to the chest of the same stage, for whatever turns a copper block into a chest;
     * kept as suppliers, as the chests may not be registered yet when the mapping is made.
     */
    private static final Map<Block, Supplier<? extends Block>> CHEST_BY_COPPER_BLOCK = new HashMap<>();
    /**
     * Fixed for the block's lifetime; a change of stage means replacing the block.
     */
    private final WeatherState weatherState;

    public CopperChestBlock(final WeatherState weatherState, final Properties properties) {
        // The chests are added to the vanilla chest block entity type, so they share its block
        // entity and renderer.
        super(properties, () -> BlockEntityType.CHEST);
        this.weatherState = weatherState;
    }

    @Override
    public MapCodec<? extends ChestBlock> codec() {
        return CODEC;
    }

    /**
     * The stage this chest looks like; waxed chests keep it forever.
     */
    public WeatherState getState() {
        return this.weatherState;
    }

    /**
     * Records which chest a copper block of some stage turns into; a later call for the same copper
     * block replaces the earlier one.
     */
    public static void registerCopperChestMapping(final Block copperBlock, final Supplier<? extends Block> chest) {
        CHEST_BY_COPPER_BLOCK.put(copperBlock, chest);
    }

    /**
     * Runs a change of the chest at {@code pos} into another block with its stacks held aside: the
     * old block entity is emptied first, so its removal spills nothing, and the block entity there
     * afterwards gets the same stacks in the same slots.
     */
    public static void keepContents(final Level level, final BlockPos pos, final Runnable change) {
        List<ItemStack> stacks = new ArrayList<>();
        // Without a container at pos nothing is held aside, and the change runs on its own.
        if (level.getBlockEntity(pos) instanceof Container old) {
            for (int slot = 0; slot < old.getContainerSize(); slot++) {
                stacks.add(old.getItem(slot));
                old.setItem(slot, ItemStack.EMPTY);
            }
        }
        // The stacks now exist only in the local list. If no container stands at pos after the
        // change, they are lost.
        change.run();
        if (level.getBlockEntity(pos) instanceof Container chest) {
            // Stacks go back by index, so each one keeps its slot number.
            for (int slot = 0; slot < stacks.size(); slot++) {
                chest.setItem(slot, stacks.get(slot));
            }
        }
    }
}
