// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int NO_OVERLAY = pack(0.0F, false);

	public static int pack(float whiteOverlay, boolean hurt) {
		// The game stores 3 if hurt, else 10, in the upper 16 bits.
		return (int) (whiteOverlay * 15.0F) | (hurt ? 1 << 16 : 0);
	}
}
