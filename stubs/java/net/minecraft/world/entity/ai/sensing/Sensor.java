// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public abstract class Sensor<E extends LivingEntity> {
	/**
	 * Calls doTick on every tick, unlike Minecraft, which waits out a scan rate between calls.
	 */
	public final void tick(ServerLevel level, E entity) {
		doTick(level, entity);
	}

	protected abstract void doTick(ServerLevel level, E entity);
}
