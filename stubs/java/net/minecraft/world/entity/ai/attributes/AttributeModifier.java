// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

public record AttributeModifier(ResourceLocation id, double amount, Operation operation) {
	public enum Operation {
		ADD_VALUE
	}
}
