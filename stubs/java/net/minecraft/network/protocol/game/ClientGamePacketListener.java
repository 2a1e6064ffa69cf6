// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
