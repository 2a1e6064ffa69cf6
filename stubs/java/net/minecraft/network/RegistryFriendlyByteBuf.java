// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.network;

import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	private final RegistryAccess registryAccess;

	/**
	 * Takes no backing ByteBuf, unlike Minecraft's constructor.
	 */
	public RegistryFriendlyByteBuf(RegistryAccess registryAccess) {
		this.registryAccess = registryAccess;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}
}
