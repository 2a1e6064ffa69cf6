package com.calrevo.backport.world.level.block.entity;

import com.calrevo.backport.util.BackportedLogic;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds a shelf's three stacks and whether they sit at the bottom of the shelf; both are saved and
 * sent to clients for the renderer.
 */
public class ShelfBlockEntity extends BlockEntity {
    /**
     * Fixed slot count; slot indexes run from 0 to 2.
     */
    public static final int SLOTS = 3;
    private static final String ITEMS_KEY = "Items";
    private static final String ALIGN_KEY = "align_items_to_bottom";

    /**
     * Final and fixed in size; loading overwrites slots in place, so the list handed out by
     * getItems stays current.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(SLOTS, ItemStack.EMPTY);
    private boolean alignItemsToBottom;

    public ShelfBlockEntity(final BlockPos pos, final BlockState state) {
        super(BackportedBlockEntityTypes.SHELF.get(), pos, state);
    }

    /**
     * The live slots, in order from the left of the shelf's front; empty slots hold
     * {@link ItemStack#EMPTY}.
     */
    public NonNullList<ItemStack> getItems() {
        return this.items;
    }

    public boolean getAlignItemsToBottom() {
        return this.alignItemsToBottom;
    }

    /**
     * Puts the stack into the slot and returns what the slot held before.
     */
    public ItemStack swapItem(final int slot, final ItemStack stack) {
        // The slot must lie in 0 to SLOTS - 1, since the list never grows.
        ItemStack previous = this.items.set(slot, stack);
        this.setChanged();
        if (this.level != null) {
            // Sends the new items to clients so the renderer shows them.
            this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
        }
        return previous;
    }

    @Override
    protected void saveAdditional(final CompoundTag tag, final HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Every slot is written, empty ones included, so each stack keeps its position through a
        // save.
        BackportedLogic.store(tag, ITEMS_KEY, ItemStack.OPTIONAL_CODEC.listOf(), registries.createSerializationContext(NbtOps.INSTANCE), this.items);
        tag.putBoolean(ALIGN_KEY, this.alignItemsToBottom);
    }

    @Override
    protected void loadAdditional(final CompoundTag tag, final HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Missing or short lists leave the remaining slots empty.
        List<ItemStack> loaded = BackportedLogic.read(tag, ITEMS_KEY, ItemStack.OPTIONAL_CODEC.listOf(), registries.createSerializationContext(NbtOps.INSTANCE)).orElse(List.of());
        // Entries past SLOTS are ignored.
        for (int slot = 0; slot < SLOTS; slot++) {
            this.items.set(slot, slot < loaded.size() ? loaded.get(slot) : ItemStack.EMPTY);
        }
        // A missing key reads as false.
        this.alignItemsToBottom = tag.getBoolean(ALIGN_KEY);
    }

    /**
     * Sends the same data as a save, so a newly loaded chunk shows the items and their alignment.
     */
    @Override
    public CompoundTag getUpdateTag(final HolderLookup.Provider registries) {
        return this.saveCustomOnly(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet carries the contents of getUpdateTag, so later updates match the first sync.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
