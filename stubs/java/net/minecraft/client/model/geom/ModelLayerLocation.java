// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
	public String toString() {
		return model + "#" + layer;
	}
}
