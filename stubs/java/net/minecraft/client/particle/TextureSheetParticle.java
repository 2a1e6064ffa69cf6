// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite sprite;
	/**
	 * Fixed here; random 0.1 to 0.2 in the game.
	 */
	protected float quadSize = 0.2F;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	public void pickSprite(SpriteSet sprites) {
		sprite = sprites.get(random);
	}
}
