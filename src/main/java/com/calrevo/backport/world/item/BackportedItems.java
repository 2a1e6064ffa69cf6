/*
 * Declares the mod's items as static DeferredHolder fields. Each one is made by passing
 * ITEMS_MC.registerItem a name, a factory from Item.Properties to the item, and the starting
 * Properties. The register calls the factory during item registration with that Properties
 * instance, and only then does the holder resolve to the built item. Blocks, entity types and the
 * boat enum value are fetched inside the factories, so they only need to exist when the item is
 * built. Entries are queued on ITEMS_MC as the static initializer runs, so this class must be
 * loaded before item registration fires.
 */
package com.calrevo.backport.world.item;

import com.calrevo.backport.ContentBackport;
import com.calrevo.backport.data.BackportedKeys;
import com.calrevo.backport.data.BackportedTags;
import com.calrevo.backport.util.EnumExtensions;
import com.calrevo.backport.world.entity.BackportedEntityTypes;
import com.calrevo.backport.world.level.block.BackportedBlocks;

import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BannerPatternItem;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Only static holders live here and nothing is instantiated. The field order is the order in which
 * entries are queued on ITEMS_MC.
 */
public class BackportedItems {
    /**
     * SignItem takes the properties first and then the standing and wall blocks. Both come from
     * block holders via get() inside the factory, so the sign blocks must already be registered
     * when the item is built. The stack size of 16 is set on the Properties passed in.
     */
    public static final DeferredHolder<Item, SignItem> PALE_OAK_SIGN =
            ContentBackport.ITEMS_MC.registerItem("pale_oak_sign",
                    props -> new SignItem(props, BackportedBlocks.PALE_OAK_SIGN.get(), BackportedBlocks.PALE_OAK_WALL_SIGN.get()), new Item.Properties().stacksTo(16));
    /**
     * HangingSignItem takes the blocks first and the properties last, the reverse of SignItem
     * above. Swapping the two block arguments would place the ceiling variant where the wall
     * variant belongs.
     */
    public static final DeferredHolder<Item, HangingSignItem> PALE_OAK_HANGING_SIGN =
            ContentBackport.ITEMS_MC.registerItem("pale_oak_hanging_sign",
                    props -> new HangingSignItem(BackportedBlocks.PALE_OAK_HANGING_SIGN.get(), BackportedBlocks.PALE_OAK_WALL_HANGING_SIGN.get(), props), new Item.Properties().stacksTo(16));
    /**
     * The false flag makes a plain boat; the chest boat below passes true with the same type.
     */
    public static final DeferredHolder<Item, BoatItem> PALE_OAK_BOAT =
            ContentBackport.ITEMS_MC.registerItem("pale_oak_boat",
                    props -> new BoatItem(false, EnumExtensions.PALE_OAK_BOAT_TYPE_ENUM_PROXY.getValue(), props), new Item.Properties().stacksTo(1));
    /**
     * Only the chest flag differs from PALE_OAK_BOAT. getValue() on the enum proxy is called at
     * build time, so the extended boat type has to exist by then.
     */
    public static final DeferredHolder<Item, BoatItem> PALE_OAK_CHEST_BOAT =
            ContentBackport.ITEMS_MC.registerItem("pale_oak_chest_boat",
                    props -> new BoatItem(true, EnumExtensions.PALE_OAK_BOAT_TYPE_ENUM_PROXY.getValue(), props), new Item.Properties().stacksTo(1));
    /**
     * The Direction is the standing torch's attachment side. With DOWN, looking down picks the
     * standing torch and looking up is skipped. Horizontal look directions try the wall torch, and
     * placement takes the first candidate that can survive there.
     */
    public static final DeferredHolder<Item, StandingAndWallBlockItem> COPPER_TORCH =
            ContentBackport.ITEMS_MC.registerItem("copper_torch",
                    props -> new StandingAndWallBlockItem(BackportedBlocks.COPPER_TORCH.get(), BackportedBlocks.COPPER_WALL_TORCH.get(), props, Direction.DOWN), new Item.Properties());
    /**
     * A plain Item with default properties, so it has no behaviour of its own and stacks to the
     * default 64.
     */
    public static final DeferredHolder<Item, Item> RESIN_BRICK =
            ContentBackport.ITEMS_MC.registerItem("resin_brick",
                    Item::new, new Item.Properties());
    /**
     * The two int arguments are passed straight to SpawnEggItem as its egg colour values. The
     * creaking entity type is looked up inside the factory, so it must be registered before this
     * item is built.
     */
    public static final DeferredHolder<Item, SpawnEggItem> CREAKING_SPAWN_EGG =
            ContentBackport.ITEMS_MC.registerItem("creaking_spawn_egg",
                    props -> new SpawnEggItem(BackportedEntityTypes.CREAKING.get(), 16545810, 6250335, props), new Item.Properties());
    /**
     * Both coloured eggs use the vanilla EggItem constructor. In this file they differ from each
     * other only by registry name, and both stack to 16.
     */
    public static final DeferredHolder<Item, EggItem> BLUE_EGG =
            ContentBackport.ITEMS_MC.registerItem("blue_egg",
                    EggItem::new, new Item.Properties().stacksTo(16));
    public static final DeferredHolder<Item, EggItem> BROWN_EGG =
            ContentBackport.ITEMS_MC.registerItem("brown_egg",
                    EggItem::new, new Item.Properties().stacksTo(16));
    /**
     * BannerPatternItem receives a banner pattern tag rather than a single pattern. The patterns
     * the loom offers for this item are whatever that tag lists.
     */
    public static final DeferredHolder<Item, BannerPatternItem> BORDURE_INDENTED_BANNER_PATTERN =
            ContentBackport.ITEMS_MC.registerItem("bordure_indented_banner_pattern",
                    props -> new BannerPatternItem(BackportedTags.PATTERN_ITEM_BORDURE_INDENTED, props),
                    new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, BannerPatternItem> FIELD_MASONED_BANNER_PATTERN =
            ContentBackport.ITEMS_MC.registerItem("field_masoned_banner_pattern",
                    props -> new BannerPatternItem(BackportedTags.PATTERN_ITEM_FIELD_MASONED, props),
                    new Item.Properties().stacksTo(1));
    /**
     * jukeboxPlayable stores only the song key. The song itself is looked up by that key in the
     * jukebox song registry, so the key must resolve there at runtime. RARE changes the name
     * colour, and stacksTo(1) keeps discs from stacking.
     */
    public static final DeferredHolder<Item, Item> MUSIC_DISC_LAVA_CHICKEN =
            ContentBackport.ITEMS_MC.registerItem("music_disc_lava_chicken",
                    Item::new,
                    new Item.Properties().stacksTo(1).rarity(Rarity.RARE).jukeboxPlayable(BackportedKeys.MUSIC_DISC_LAVA_CHICKEN));
    public static final DeferredHolder<Item, Item> MUSIC_DISC_TEARS =
            ContentBackport.ITEMS_MC.registerItem("music_disc_tears",
                    Item::new,
                    new Item.Properties().stacksTo(1).rarity(Rarity.RARE).jukeboxPlayable(BackportedKeys.MUSIC_DISC_TEARS));

    /**
     * Unlike most entries here, the stack size and components are set inside the factory on the
     * Properties that registerItem passes in. This works because Item.Properties builder methods
     * change and return the same instance. Giving BUNDLE_CONTENTS the EMPTY value means a new
     * bundle starts with an empty contents component for BundleItem to read and update.
     */
    public static final DeferredHolder<Item, BundleItem> WHITE_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("white_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    /**
     * This bundle and the remaining colour bundles repeat the white bundle's factory exactly and
     * differ only in registry name.
     */
    public static final DeferredHolder<Item, BundleItem> LIGHT_GRAY_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("light_gray_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> GRAY_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("gray_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> BLACK_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("black_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> BROWN_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("brown_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> RED_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("red_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> ORANGE_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("orange_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> YELLOW_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("yellow_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> LIME_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("lime_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> GREEN_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("green_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> CYAN_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("cyan_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> LIGHT_BLUE_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("light_blue_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> BLUE_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("blue_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> PURPLE_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("purple_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    public static final DeferredHolder<Item, BundleItem> MAGENTA_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("magenta_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());
    /**
     * Pink is the last of the sixteen bundle colours. A new colour can be added by copying one of
     * these entries with a new name.
     */
    public static final DeferredHolder<Item, BundleItem> PINK_BUNDLE =
            ContentBackport.ITEMS_MC.registerItem("pink_bundle",
                    props -> new BundleItem(props.stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)), new Item.Properties());

    /**
     * HarnessItem is used through its constructor reference, which takes only the Properties. Each
     * of the sixteen harness colours is built the same way with a stack size of one.
     */
    public static final DeferredHolder<Item, HarnessItem> WHITE_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("white_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> ORANGE_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("orange_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> MAGENTA_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("magenta_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> LIGHT_BLUE_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("light_blue_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> YELLOW_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("yellow_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> LIME_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("lime_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> PINK_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("pink_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> GRAY_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("gray_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> LIGHT_GRAY_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("light_gray_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> CYAN_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("cyan_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> PURPLE_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("purple_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> BLUE_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("blue_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> BROWN_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("brown_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> GREEN_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("green_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> RED_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("red_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredHolder<Item, HarnessItem> BLACK_HARNESS =
            ContentBackport.ITEMS_MC.registerItem("black_harness",
                    HarnessItem::new, new Item.Properties().stacksTo(1));

    /**
     * The two int arguments are this egg's colour values for SpawnEggItem. The happy ghast entity
     * type has to be registered before this factory runs.
     */
    public static final DeferredHolder<Item, SpawnEggItem> HAPPY_GHAST_SPAWN_EGG =
            ContentBackport.ITEMS_MC.registerItem("happy_ghast_spawn_egg",
                    props -> new SpawnEggItem(BackportedEntityTypes.HAPPY_GHAST.get(), 15790320, 14208204, props), new Item.Properties());

    /**
     * The tier is passed twice: to the item, which takes its durability from the tier, and to
     * createAttributes. Attack damage is 3 plus the tier's damage bonus. The -2.4 is added to the
     * player's base attack speed of 4.0, giving 1.6 attacks per second.
     */
    public static final DeferredHolder<Item, SwordItem> COPPER_SWORD =
            ContentBackport.ITEMS_MC.registerItem("copper_sword",
                    props -> new SwordItem(BackportedTiers.COPPER, props), new Item.Properties().attributes(SwordItem.createAttributes(BackportedTiers.COPPER, 3, -2.4F)));
    /**
     * Attack damage is 1.0 plus the copper tier's bonus. For speed, 4.0 + (-2.8) = 1.2 attacks per
     * second.
     */
    public static final DeferredHolder<Item, PickaxeItem> COPPER_PICKAXE =
            ContentBackport.ITEMS_MC.registerItem("copper_pickaxe",
                    props -> new PickaxeItem(BackportedTiers.COPPER, props),  new Item.Properties().attributes(DiggerItem.createAttributes(BackportedTiers.COPPER, 1.0F, -2.8F)));
    /**
     * Attack damage is 7.0 plus the tier bonus. For speed, 4.0 + (-3.2) = 0.8, the slowest of
     * these copper tools.
     */
    public static final DeferredHolder<Item, AxeItem> COPPER_AXE =
            ContentBackport.ITEMS_MC.registerItem("copper_axe",
                    props -> new AxeItem(BackportedTiers.COPPER, props),  new Item.Properties().attributes(DiggerItem.createAttributes(BackportedTiers.COPPER, 7.0F, -3.2F)));
    /**
     * Attack damage is 1.5 plus the tier bonus. For speed, 4.0 + (-3.0) = 1.0 attack per second.
     */
    public static final DeferredHolder<Item, ShovelItem> COPPER_SHOVEL =
            ContentBackport.ITEMS_MC.registerItem("copper_shovel",
                    props -> new ShovelItem(BackportedTiers.COPPER, props), new Item.Properties().attributes(DiggerItem.createAttributes(BackportedTiers.COPPER, 1.5F, -3.0F)));
    /**
     * The -1.0 offsets the tier's damage bonus downward. For speed, 4.0 + (-2.0) = 2.0, the
     * fastest of the copper tools.
     */
    public static final DeferredHolder<Item, HoeItem> COPPER_HOE =
            ContentBackport.ITEMS_MC.registerItem("copper_hoe",
                    props -> new HoeItem(BackportedTiers.COPPER, props), new Item.Properties().attributes(DiggerItem.createAttributes(BackportedTiers.COPPER, -1.0F, -2.0F)));

    /**
     * Durability is the helmet's per-type base multiplied by 11, so 11 × 11 = 121. durability()
     * also caps the stack at one, so no stacksTo call is needed on the armor pieces.
     */
    public static final DeferredHolder<Item, ArmorItem> COPPER_HELMET =
            ContentBackport.ITEMS_MC.registerItem("copper_helmet",
                    props -> new ArmorItem(BackportedArmorMaterials.COPPER, ArmorItem.Type.HELMET, props), new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(11)));
    /**
     * With the same factor of 11, the chestplate's per-type base of 16 gives 176 durability. The
     * material holder provides the defence values, not this Properties.
     */
    public static final DeferredHolder<Item, ArmorItem> COPPER_CHESTPLATE =
            ContentBackport.ITEMS_MC.registerItem("copper_chestplate",
                    props -> new ArmorItem(BackportedArmorMaterials.COPPER, ArmorItem.Type.CHESTPLATE, props),  new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(11)));
    /**
     * The leggings' per-type base of 15 times 11 gives 165 durability. The factor of 11 has to
     * stay equal across all four pieces to keep them proportionate.
     */
    public static final DeferredHolder<Item, ArmorItem> COPPER_LEGGINGS =
            ContentBackport.ITEMS_MC.registerItem("copper_leggings",
                    props -> new ArmorItem(BackportedArmorMaterials.COPPER, ArmorItem.Type.LEGGINGS, props),  new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(11)));
    /**
     * The boots' per-type base of 13 times 11 gives 143 durability. The armor type passed to the
     * item must match the one used for durability, or the slot and the durability would disagree.
     */
    public static final DeferredHolder<Item, ArmorItem> COPPER_BOOTS =
            ContentBackport.ITEMS_MC.registerItem("copper_boots",
                    props -> new ArmorItem(BackportedArmorMaterials.COPPER, ArmorItem.Type.BOOTS, props), new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(11)));
    /**
     * EQUESTRIAN makes this armor for horse-type bodies. The false flag means no overlay texture
     * layer is drawn. No durability is set, so only stacksTo(1) limits the stack.
     */
    public static final DeferredHolder<Item, AnimalArmorItem> COPPER_HORSE_ARMOR =
            ContentBackport.ITEMS_MC.registerItem("copper_horse_armor",
                    props -> new AnimalArmorItem(BackportedArmorMaterials.COPPER, AnimalArmorItem.BodyType.EQUESTRIAN, false, props), new Item.Properties().stacksTo(1));
    /**
     * A plain ingredient Item with default properties, stacking to 64 like RESIN_BRICK.
     */
    public static final DeferredHolder<Item, Item> COPPER_NUGGET =
            ContentBackport.ITEMS_MC.registerItem("copper_nugget",
                    Item::new, new Item.Properties());
}
