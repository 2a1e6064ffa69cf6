// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.server.packs.resources;

import java.io.*;
import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface ResourceManager {
	/**
	 * Reads only classpath assets, not resource packs.
	 */
	ResourceManager CLASS_PATH = location -> {
		String path = "assets/" + location.getNamespace() + "/" + location.getPath();
		InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream(path);
		if (in == null) throw new FileNotFoundException(path);
		return in;
	};

	InputStream open(ResourceLocation location) throws IOException;
}
