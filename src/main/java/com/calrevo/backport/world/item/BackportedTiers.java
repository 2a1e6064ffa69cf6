package com.calrevo.backport.world.item;

import com.calrevo.backport.data.BackportedTags;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Tool tiers backported from later versions. Copper sits between stone and iron: it lasts longer
 * and digs faster than stone, and its mining level comes from #incorrect_for_copper_tool.
 */
public enum BackportedTiers implements Tier {
    /**
     * 190 uses, mining speed 5.0, attack bonus 1.0 and enchantability 13. The repair tag is
     * wrapped in a supplier for the same reason as the field below.
     */
    COPPER(BackportedTags.INCORRECT_FOR_COPPER_TOOL, 190, 5.0F, 1.0F, 13,
            () -> Ingredient.of(BackportedTags.COPPER_TOOL_MATERIALS));

    private final TagKey<Block> incorrectBlocksForDrops;
    private final int uses;
    private final float speed;
    private final float attackDamageBonus;
    private final int enchantmentValue;
    /**
     * Resolved on use, so the tag is read after the data packs have loaded.
     */
    private final Supplier<Ingredient> repairIngredient;

    /**
     * Values are stored as given; none is checked or clamped.
     */
    BackportedTiers(TagKey<Block> incorrectBlocksForDrops, int uses, float speed, float attackDamageBonus, int enchantmentValue, Supplier<Ingredient> repairIngredient) {
        this.incorrectBlocksForDrops = incorrectBlocksForDrops;
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public float getAttackDamageBonus() {
        return attackDamageBonus;
    }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        return incorrectBlocksForDrops;
    }

    @Override
    public int getEnchantmentValue() {
        return enchantmentValue;
    }

    @Override
    public Ingredient getRepairIngredient() {
        // Calls the supplier each time, so every repair check builds a fresh Ingredient from the
        // tag.
        return repairIngredient.get();
    }
}
