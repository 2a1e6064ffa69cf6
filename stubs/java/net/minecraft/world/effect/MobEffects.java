// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
	public static final Holder<MobEffect> SATURATION = Holder.direct(new MobEffect("saturation"));
	public static final Holder<MobEffect> BLINDNESS = Holder.direct(new MobEffect("blindness"));
	public static final Holder<MobEffect> CONFUSION = Holder.direct(new MobEffect("nausea"));
}
