// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public record JukeboxPlayable(ResourceKey<JukeboxSong> song) {
}
