package com.calrevo.backport.world.item;

import com.calrevo.backport.data.BackportedTags;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Armor materials backported from later versions, registered under the "minecraft" namespace. The
 * worn textures come from the layer name ("copper"), the horse armor texture from the id.
 */
public class BackportedArmorMaterials {
    /**
     * Registered under "minecraft", so the id is minecraft:copper and its textures are looked up
     * in that namespace.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, "minecraft");

    /**
     * Copper protects a little more than leather and less than iron, and is repaired with the
     * items in #repairs_copper_armor. Durability is set per item (the factor 11 in
     * BackportedItems), not here.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> COPPER = ARMOR_MATERIALS.register("copper", () -> {
        // Example: helmet 2 + chestplate 4 + leggings 3 + boots 1 give 10 points of defense for a
        // full set. BODY is the value for body armor such as horse armor.
        var defense = new EnumMap<ArmorItem.Type, Integer>(ArmorItem.Type.class);
        defense.put(ArmorItem.Type.BOOTS, 1);
        defense.put(ArmorItem.Type.LEGGINGS, 3);
        defense.put(ArmorItem.Type.CHESTPLATE, 4);
        defense.put(ArmorItem.Type.HELMET, 2);
        defense.put(ArmorItem.Type.BODY, 4);
        // Enchantability 8, the iron equip sound, and 0 toughness and 0 knockback resistance. The
        // repair ingredient is a supplier, so the tag is read only when repairing.
        return new ArmorMaterial(
                defense,
                8,
                SoundEvents.ARMOR_EQUIP_IRON,
                () -> Ingredient.of(BackportedTags.REPAIRS_COPPER_ARMOR),
                List.of(new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("copper"))),
                0.0F,
                0.0F);
    });
}
