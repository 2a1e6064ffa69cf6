// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(List<Entry> modifiers) {
	public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
	}
}
