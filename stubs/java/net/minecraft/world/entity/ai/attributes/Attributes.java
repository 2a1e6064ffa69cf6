// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	public static final Holder<Attribute> ATTACK_DAMAGE = of(2.0);
	public static final Holder<Attribute> ATTACK_SPEED = of(4.0);
	public static final Holder<Attribute> FLYING_SPEED = of(0.4);
	public static final Holder<Attribute> FOLLOW_RANGE = of(32.0);
	public static final Holder<Attribute> MAX_HEALTH = of(20.0);
	public static final Holder<Attribute> MOVEMENT_SPEED = of(0.7);
	public static final Holder<Attribute> STEP_HEIGHT = of(0.6);
	public static final Holder<Attribute> TEMPT_RANGE = of(10.0);

	/**
	 * These are direct holders without the game's ids or value ranges.
	 */
	private static Holder<Attribute> of(double defaultValue) {
		return Holder.direct(new Attribute(defaultValue));
	}
}
