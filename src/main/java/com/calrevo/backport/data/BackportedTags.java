/*
 * Declares tag keys for blocks, items, entity types and banner patterns, all in the default
 * minecraft namespace. The keys only name tags; which blocks, items or entities belong to each
 * comes from tag data, not from this code. Two helpers build the ids and the banner pattern keys.
 * Block keys go through BlockTags.create, and the rest through TagKey.create with an explicit
 * registry.
 */
package com.calrevo.backport.data;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BannerPattern;

public interface BackportedTags {

    TagKey<Block> PALE_OAK_LOGS = BlockTags.create(minecraft("pale_oak_logs"));
    TagKey<Block> DRY_VEGETATION_MAY_PLACE_ON = BlockTags.create(minecraft("dry_vegetation_may_place_on"));
    TagKey<Block> PLAYS_AMBIENT_DESERT_BLOCK_SOUNDS =
            BlockTags.create(minecraft("plays_ambient_desert_block_sounds"));

    TagKey<Block> BATS_SPAWNABLE_ON = BlockTags.create(minecraft("bats_spawnable_on"));

    TagKey<Block> TRIGGERS_AMBIENT_DRIED_GHAST_BLOCK_SOUNDS =
            BlockTags.create(minecraft("triggers_ambient_dried_ghast_block_sounds"));

    TagKey<BannerPattern> PATTERN_ITEM_BORDURE_INDENTED = bannerPattern("pattern_item/bordure_indented");
    TagKey<BannerPattern> PATTERN_ITEM_FIELD_MASONED = bannerPattern("pattern_item/field_masoned");

    /**
     * GoldenDandelionInteract checks this tag and refuses to toggle the age lock on any entity
     * type in it.
     */
    TagKey<EntityType<?>> CANNOT_BE_AGE_LOCKED =
            TagKey.create(Registries.ENTITY_TYPE, minecraft("cannot_be_age_locked"));

    TagKey<Item> HAPPY_GHAST_FOOD = TagKey.create(Registries.ITEM, minecraft("happy_ghast_food"));

    TagKey<Item> HAPPY_GHAST_TEMPT_ITEMS = TagKey.create(Registries.ITEM, minecraft("happy_ghast_tempt_items"));

    TagKey<Item> HARNESSES = TagKey.create(Registries.ITEM, minecraft("harnesses"));

    TagKey<Item> CAN_EQUIP_HARNESS = TagKey.create(Registries.ITEM, minecraft("can_equip_harness"));

    TagKey<Item> COPPER_TOOL_MATERIALS = TagKey.create(Registries.ITEM, minecraft("copper_tool_materials"));

    TagKey<Item> REPAIRS_COPPER_ARMOR = TagKey.create(Registries.ITEM, minecraft("repairs_copper_armor"));

    TagKey<Block> INCORRECT_FOR_COPPER_TOOL = BlockTags.create(minecraft("incorrect_for_copper_tool"));

    /**
     * withDefaultNamespace is what minecraft() calls, so this key equals one built with the
     * helper.
     */
    TagKey<Block> COPPER_CHESTS = BlockTags.create(ResourceLocation.withDefaultNamespace("copper_chests"));

    TagKey<Block> COPPER_GOLEM_STATUES_BLOCKS =
            BlockTags.create(ResourceLocation.withDefaultNamespace("copper_golem_statues"));
    /**
     * Shares its path with the block tag above but targets the item registry, so the two are
     * separate tags; the wooden shelves pair works the same way.
     */
    TagKey<Item> COPPER_GOLEM_STATUES_ITEMS = TagKey.create(
            Registries.ITEM, ResourceLocation.withDefaultNamespace("copper_golem_statues"));

    TagKey<Block> WOODEN_SHELVES_BLOCKS = BlockTags.create(minecraft("wooden_shelves"));
    TagKey<Item> WOODEN_SHELVES_ITEMS = TagKey.create(Registries.ITEM, minecraft("wooden_shelves"));

    /**
     * Builds minecraft:<id>; as an interface static method it is implicitly public.
     */
    static ResourceLocation minecraft(String id) {
        return ResourceLocation.withDefaultNamespace(id);
    }

    /**
     * The id carries its folder, e.g. pattern_item/field_masoned becomes
     * minecraft:pattern_item/field_masoned in the banner pattern registry.
     */
    static TagKey<BannerPattern> bannerPattern(String id) {
        return TagKey.create(Registries.BANNER_PATTERN, minecraft(id));
    }
}
