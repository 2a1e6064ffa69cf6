/*
 * Declares the deferred block entity type registrations for the creaking heart, shelf and copper
 * golem statue blocks, under the "minecraft" namespace. Each supplier runs only when the register
 * fires, and it calls get() on holders in BackportedBlocks, so those blocks must already be
 * registered by then.
 */
package com.calrevo.backport.world.level.block.entity;

import com.calrevo.backport.world.level.block.BackportedBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BackportedBlockEntityTypes {

    /**
     * Using the "minecraft" namespace gives these entries vanilla ids such as minecraft:shelf. No
     * entry is created unless this register is attached to the mod event bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPE =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "minecraft");

    /**
     * The single heart block is the only valid block for this type, and build(null) passes no
     * data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CreakingHeartBlockEntity>> CREAKING_HEART =
            BLOCK_ENTITY_TYPE.register(
                    "creaking_heart", () -> BlockEntityType.Builder.of(CreakingHeartBlockEntity::new, BackportedBlocks.CREAKING_HEART.get()).build(null));

    /**
     * One type is shared by all twelve wood shelves, so a ShelfBlockEntity can sit in any of them.
     * A new shelf block must be added to this list, or this type will not treat it as valid.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShelfBlockEntity>> SHELF =
            BLOCK_ENTITY_TYPE.register("shelf", () -> BlockEntityType.Builder.of(ShelfBlockEntity::new,
                    BackportedBlocks.OAK_SHELF.get(),
                    BackportedBlocks.SPRUCE_SHELF.get(),
                    BackportedBlocks.BIRCH_SHELF.get(),
                    BackportedBlocks.JUNGLE_SHELF.get(),
                    BackportedBlocks.ACACIA_SHELF.get(),
                    BackportedBlocks.DARK_OAK_SHELF.get(),
                    BackportedBlocks.MANGROVE_SHELF.get(),
                    BackportedBlocks.CHERRY_SHELF.get(),
                    BackportedBlocks.PALE_OAK_SHELF.get(),
                    BackportedBlocks.BAMBOO_SHELF.get(),
                    BackportedBlocks.CRIMSON_SHELF.get(),
                    BackportedBlocks.WARPED_SHELF.get()).build(null));

    /**
     * One type covers eight statue blocks: four oxidation stages, each in an unwaxed and a waxed
     * form.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CopperGolemStatueBlockEntity>> COPPER_GOLEM_STATUE =
            BLOCK_ENTITY_TYPE.register(
                    "copper_golem_statue", () -> BlockEntityType.Builder.of(CopperGolemStatueBlockEntity::new,
                            BackportedBlocks.COPPER_GOLEM_STATUE.get(),
                            BackportedBlocks.EXPOSED_COPPER_GOLEM_STATUE.get(),
                            BackportedBlocks.WEATHERED_COPPER_GOLEM_STATUE.get(),
                            BackportedBlocks.OXIDIZED_COPPER_GOLEM_STATUE.get(),
                            BackportedBlocks.WAXED_COPPER_GOLEM_STATUE.get(),
                            BackportedBlocks.WAXED_EXPOSED_COPPER_GOLEM_STATUE.get(),
                            BackportedBlocks.WAXED_WEATHERED_COPPER_GOLEM_STATUE.get(),
                            BackportedBlocks.WAXED_OXIDIZED_COPPER_GOLEM_STATUE.get()).build(null));
}
