// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType STONE = new SoundType();
	public static final SoundType WOOD = new SoundType();
	public static final SoundType GRASS = new SoundType();
	public static final SoundType MOSS = new SoundType();
	public static final SoundType MOSS_CARPET = new SoundType();
	public static final SoundType SWEET_BERRY_BUSH = new SoundType();
	public static final SoundType PINK_PETALS = new SoundType();
	public static final SoundType CHAIN = new SoundType();
	public static final SoundType COPPER = new SoundType();
	public static final SoundType LANTERN = new SoundType();

	private SoundType() {
	}

	/**
	 * Every argument is ignored here, unlike Minecraft, whose constructor stores the volume, pitch
	 * and five sounds.
	 */
	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound,
					 SoundEvent hitSound, SoundEvent fallSound) {
	}
}
