// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.network.protocol;

/**
 * Empty here, while Minecraft's Packet declares type and handle.
 */
public interface Packet<T> {
}
