package com.calrevo.backport.registration;

import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.Nullable;

/**
 * A block being registered via {@link Reg#block}. Extends {@link DeferredHolder} so the registered
 * block can be used directly wherever a holder is expected.
 * <p>
 * Use the fluent methods below to declare the various moving parts of a block that would otherwise
 * be set up in different files. Each call only records the work; it is applied later through the
 * matching {@link Reg} hook:
 *
 * <ul>
 *   <li>{@link #itemProperties} — applied to the auto-registered {@link BlockItem}.</li>
 *   <li>{@link #noItem} — skip auto-registering a {@link BlockItem}.</li>
 *   <li>{@link #renderType} — applied by {@link Reg#applyClientRenderTypes()}.</li>
 *   <li>{@link #blockColor} — applied by {@link Reg#applyBlockColors}.</li>
 *   <li>{@link #itemColor} — applied by {@link Reg#applyItemColors} (only meaningful if the item was auto-registered).</li>
 *   <li>{@link #flammable} — applied by {@link Reg#applyCommon()}.</li>
 *   <li>{@link #onRegister} — generic post-registration hook, run by {@link Reg#applyCommon()}.</li>
 * </ul>
 */
public final class BlockRegistration<B extends Block> extends DeferredHolder<Block, B> {
    /**
     * Defaults to true, so every block gets an item unless noItem is called.
     */
    private boolean wantItem = true;
    /**
     * The identity default leaves the item properties unchanged.
     */
    private UnaryOperator<Item.Properties> itemPropsOp = p -> p;
    /**
     * Kept here rather than recorded at once, because the item holder exists only after
     * registerItemIfWanted runs.
     */
    @Nullable
    private Supplier<Supplier<ItemColor>> itemColor;

    BlockRegistration(ResourceKey<Block> key) {
        super(key);
    }

    /**
     * Skip the auto-registered BlockItem.
     */
    public BlockRegistration<B> noItem() {
        wantItem = false;
        return this;
    }

    /**
     * Configure the properties of the BlockItem created for this block.
     */
    public BlockRegistration<B> itemProperties(UnaryOperator<Item.Properties> op) {
        // Replaces any earlier operator; calls do not compose.
        this.itemPropsOp = op;
        return this;
    }

    /**
     * Render layer supplier, applied by {@link Reg#applyClientRenderTypes()}. The double supplier
     * keeps client classes from being loaded until the value is requested.
     */
    public BlockRegistration<B> renderType(Supplier<Supplier<RenderType>> renderType) {
        // this::get is resolved only when applied, so this may be called before the block exists.
        Reg.recordRenderLayer(this::get, renderType);
        return this;
    }

    /**
     * Block color handler factory, applied by {@link Reg#applyBlockColors}.
     */
    public BlockRegistration<B> blockColor(Supplier<Supplier<BlockColor>> color) {
        Reg.recordBlockColor(this::get, color);
        return this;
    }

    /**
     * Item color handler factory, applied by {@link Reg#applyItemColors}.
     */
    public BlockRegistration<B> itemColor(Supplier<Supplier<ItemColor>> color) {
        // A later call overwrites an earlier one; it has no effect if noItem is set.
        this.itemColor = color;
        return this;
    }

    /**
     * Set the block as flammable on the vanilla fire block.
     */
    public BlockRegistration<B> flammable(int encouragement, int flammability) {
        // Blocks.FIRE is declared as a plain Block.
        Reg.recordPost(() -> ((FireBlock) Blocks.FIRE)
                .setFlammable(this.get(), encouragement, flammability));
        return this;
    }

    /**
     * Generic escape hatch: run an action on the registered block when {@link Reg#applyCommon()} runs.
     */
    public BlockRegistration<B> onRegister(Consumer<B> action) {
        // Deferred until applyCommon, when get() can return the registered block.
        Reg.recordPost(() -> action.accept(this.get()));
        return this;
    }

    // ----- internal hooks called from Reg -----

    /**
     * Auto-register a {@link BlockItem} for this block, unless {@link #noItem} was called.
     * Item id matches the block id. Any {@link #itemColor} configuration is recorded for the new
     * item holder.
     */
    void registerItemIfWanted() {
        if (!wantItem) return;
        // Only the path is used, so the item is registered in the items registrar's own namespace
        // under the same name.
        String name = this.getId().getPath();
        var itemHolder = Reg.items.registerItem(
                name,
                props -> new BlockItem(this.get(), props),
                itemPropsOp.apply(new Item.Properties()));

        // Item colors are recorded only for items that were actually registered.
        if (itemColor != null) {
            Reg.recordItemColor(itemHolder, itemColor);
        }
    }
}
