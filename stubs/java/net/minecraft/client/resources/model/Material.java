// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation atlasLocation, ResourceLocation texture) {
}
