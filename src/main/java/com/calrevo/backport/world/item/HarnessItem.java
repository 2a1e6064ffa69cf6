package com.calrevo.backport.world.item;

import net.minecraft.world.item.Item;

/**
 * A colored harness. A happy ghast wears it in its body slot (EquipmentSlot.BODY); which of the
 * sixteen harness items it is decides the color the client's harness layer draws. All harnesses
 * are in the #harnesses item tag.
 */
public class HarnessItem extends Item {
    /**
     * Adds nothing to Item, so anything harness-specific has to key on the item itself or on the
     * #harnesses tag.
     */
    public HarnessItem(Properties properties) {
        super(properties);
    }
}
