// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
