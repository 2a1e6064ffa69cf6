// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.Event;

public class FinalizeSpawnEvent extends Event {
	private final Mob entity;
	private final ServerLevelAccessor level;

	public FinalizeSpawnEvent(Mob entity, ServerLevelAccessor level) {
		this.entity = entity;
		this.level = level;
	}

	public Mob getEntity() {
		return entity;
	}

	public ServerLevelAccessor getLevel() {
		return level;
	}
}
