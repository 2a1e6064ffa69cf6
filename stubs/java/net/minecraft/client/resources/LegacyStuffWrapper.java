// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.resources;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class LegacyStuffWrapper {
	public static int[] getPixels(ResourceManager manager, ResourceLocation location) throws IOException {
		try (InputStream in = manager.open(location)) {
			BufferedImage image = ImageIO.read(in);
			if (image == null) throw new IOException("Not an image: " + location);
			return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
		}
	}
}
