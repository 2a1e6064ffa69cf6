// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
	public static final CubeDeformation NONE = new CubeDeformation(0.0F);
}
