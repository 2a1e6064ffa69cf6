package com.calrevo.backport.registration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredRegister;

// ---------------------------------------------------------------------------
// Collection-based handoff between Reg calls and later side-effects such as
// setting render layers, registering color handlers, and adding flammable
// blocks. Each Reg.* builder method appends a runnable / data record here;
// the apply* methods below walk the lists when called.
// ---------------------------------------------------------------------------

/**
 * Registration helper for blocks and their items.
 * <p>
 * To use:
 * <ol>
 *   <li>Assign {@link #blocks} and {@link #items} before any {@link #block(String, Function, UnaryOperator)} call.</li>
 *   <li>Register blocks via {@code Reg.block("name", ::BlockClass) { p -> ... }}</li>
 *   <li>Call {@link #finalizeItems()} to register the block items.</li>
 *   <li>Call {@link #applyCommon()} for flammability and {@code onRegister} actions.</li>
 *   <li>On the client, call {@link #applyClientRenderTypes()}, {@link #applyBlockColors} and {@link #applyItemColors}.</li>
 * </ol>
 */
public final class Reg {
    /**
     * Static-only helper; never instantiated.
     */
    private Reg() {
    }

    // ---- registrar handles (set by caller before any register() call) ----
    public static DeferredRegister.Blocks blocks;
    /**
     * Both registrars must be set before block() is called; it fails fast otherwise.
     */
    public static DeferredRegister.Items items;

    // ---- collected config (payloads consumed by the apply* methods) ----
    static final List<BlockRegistration<?>> BLOCK_REGISTRATIONS = new ArrayList<>();
    static final List<RenderLayerEntry> RENDER_LAYERS = new ArrayList<>();
    static final List<BlockColorEntry> BLOCK_COLORS = new ArrayList<>();
    static final List<ItemColorEntry> ITEM_COLORS = new ArrayList<>();
    /**
     * These lists only grow; each apply method walks the whole list each time it is called, so
     * calling one twice repeats its work.
     */
    static final List<Runnable> COMMON_SETUP_TASKS = new ArrayList<>();

    record RenderLayerEntry(Supplier<Block> block, Supplier<Supplier<RenderType>> renderType) {
    }

    record BlockColorEntry(Supplier<Block> block, Supplier<Supplier<BlockColor>> color) {
    }

    record ItemColorEntry(Supplier<? extends Item> item, Supplier<Supplier<ItemColor>> color) {
    }

    /**
     * Register a block by delegating to {@link DeferredRegister#register(String, Function)} on
     * {@link #blocks} and wrapping the resulting holder. Properties default to
     * {@link BlockBehaviour.Properties#of()}; the supplied {@code propsOp} mutates them.
     * <p>
     * The factory takes {@link Block.Properties} (= {@link BlockBehaviour.Properties}). For the common
     * case of registering a plain {@link Block}, use {@link #block(String, UnaryOperator)} instead.
     * <pre>{@code
     * val RUBBER_WOOD = Reg.block("rubber_wood", ::Block) { p ->
     *     p.strength(2.0F).sound(SoundType.WOOD)
     * }.flammable(5, 20)
     * }</pre>
     */
    public static <B extends Block> BlockRegistration<B> block(
            String name,
            Function<net.minecraft.world.level.block.state.BlockBehaviour.Properties, B> factory,
            UnaryOperator<net.minecraft.world.level.block.state.BlockBehaviour.Properties> propsOp
    ) {
        // The item registrar is checked here as well, because finalizeItems later relies on it for
        // every block.
        Objects.requireNonNull(blocks, "Reg.blocks not initialized; assign Reg.blocks before any Reg.block(...) call");
        Objects.requireNonNull(items, "Reg.items not initialized; assign Reg.items before any Reg.block(...) call");

        // The properties are built inside the factory, so propsOp runs at registration time, not
        // when block() is called.
        var holder = blocks.register(
                name,
                registryName -> factory.apply(propsOp.apply(
                        net.minecraft.world.level.block.state.BlockBehaviour.Properties.of()
                ))
        );

        // A second holder for the same key; it resolves to the same registered block.
        var br = new BlockRegistration<B>(holder.getKey());
        // The registration order here is the order in which block items are created.
        BLOCK_REGISTRATIONS.add(br);
        return br;
    }

    /**
     * Convenience for plain blocks without a custom block class.
     */
    public static BlockRegistration<Block> block(
            String name,
            UnaryOperator<net.minecraft.world.level.block.state.BlockBehaviour.Properties> propsOp
    ) {
        return block(name, Block::new, propsOp);
    }

    // ----- hooks — call these from your event listeners -----

    /**
     * Auto-register BlockItems for every {@link BlockRegistration} unless they opted out via
     * {@link BlockRegistration#noItem()}, and record any item-color handlers for them.
     */
    public static void finalizeItems() {
        // Must run only once; a second call would register each item name again.
        for (var br : BLOCK_REGISTRATIONS) {
            br.registerItemIfWanted();
        }
    }

    /**
     * Run every recorded common setup task (flammability and {@code onRegister} actions).
     */
    public static void applyCommon() {
        // Must run after the blocks are registered, since the tasks call get() on their holders.
        for (Runnable r : COMMON_SETUP_TASKS) r.run();
    }

    /**
     * Apply render-layer assignments.
     */
    public static void applyClientRenderTypes() {
        for (var e : RENDER_LAYERS) {
            // Both the block and the inner supplier are resolved only here, keeping client classes
            // unloaded until this runs.
            ItemBlockRenderTypes.setRenderLayer(e.block.get(), e.renderType.get().get());
        }
    }

    /**
     * Apply deferred block-color handlers.
     */
    public static void applyBlockColors(BlockColors registry) {
        for (var e : BLOCK_COLORS) {
            registry.register(e.color.get().get(), e.block.get());
        }
    }

    /**
     * Apply deferred item-color handlers.
     */
    public static void applyItemColors(ItemColors registry) {
        // Items only appear in this list once finalizeItems has run, so that call must come first.
        for (var e : ITEM_COLORS) {
            registry.register(e.color.get().get(), e.item.get());
        }
    }

    // ---- internal recording helpers, used by handles wrapping deferred holders ----

    static void recordRenderLayer(Supplier<Block> block, Supplier<Supplier<RenderType>> renderType) {
        RENDER_LAYERS.add(new RenderLayerEntry(block, renderType));
    }

    static void recordBlockColor(Supplier<Block> block, Supplier<Supplier<BlockColor>> color) {
        BLOCK_COLORS.add(new BlockColorEntry(block, color));
    }

    static void recordItemColor(Supplier<? extends Item> item, Supplier<Supplier<ItemColor>> color) {
        ITEM_COLORS.add(new ItemColorEntry(item, color));
    }

    static void recordPost(Runnable runnable) {
        COMMON_SETUP_TASKS.add(runnable);
    }
}
