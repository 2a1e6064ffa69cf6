// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class AnimalArmorItem extends ArmorItem {
	public AnimalArmorItem(Holder<ArmorMaterial> material, BodyType bodyType, boolean hasOverlay, Properties properties) {
		super(material, Type.BODY, properties);
	}

	public enum BodyType {
		/**
		 * Lacks CANINE, which Minecraft uses for wolf armour.
		 */
		EQUESTRIAN
	}
}
