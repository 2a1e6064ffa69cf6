// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<O, T> {
	void encode(O buffer, T value);
}
