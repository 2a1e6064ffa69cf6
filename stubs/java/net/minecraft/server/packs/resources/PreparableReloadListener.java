// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
	/**
	 * Runs synchronously, while Minecraft's reload returns a CompletableFuture.
	 */
	void reload(ResourceManager resourceManager);
}
