// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends BushBlock {
	public FlowerBlock(Holder<MobEffect> effect, float seconds, Properties properties) {
		super(properties);
	}
}
