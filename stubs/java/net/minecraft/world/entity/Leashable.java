// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity;

import com.mojang.datafixers.util.Either;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public interface Leashable {
	LeashData getLeashData();

	void setLeashData(LeashData leashData);

	default Entity getLeashHolder() {
		return getLeashData() == null ? null : getLeashData().leashHolder;
	}

	default void setLeashedTo(Entity holder, boolean broadcast) {
		setLeashData(new LeashData(holder));
	}

	/**
	 * Both flags are ignored here, so no lead item drops.
	 */
	default void dropLeash(boolean broadcast, boolean dropItem) {
		setLeashData(null);
	}

	default boolean handleLeashAtDistance(Entity holder, float distance) {
		return true;
	}

	default void leashTooFarBehaviour() {
		dropLeash(true, true);
	}

	default void closeRangeLeashBehaviour(Entity holder) {}

	default void elasticRangeLeashBehaviour(Entity holder, float distance) {
		Entity self = (Entity) this;
		Vec3 pull = holder.position().subtract(self.position()).normalize().scale(0.05 * distance);
		self.setDeltaMovement(self.getDeltaMovement().add(pull));
	}

	static <E extends Entity & Leashable> void tickLeash(E entity) {
		LeashData data = entity.getLeashData();
		if (data == null || data.delayedLeashInfo != null) return;
		Entity holder = data.leashHolder;
		// This drops at over 10 blocks but never calls the far, elastic or close-range hooks the
		// game picks by distance.
		if (holder == null || !holder.isAlive() || !entity.isAlive() || entity.distanceTo(holder) > 10.0F) {
			entity.dropLeash(true, true);
		}
	}

	final class LeashData {
		private Either<UUID, BlockPos> delayedLeashInfo;
		public Entity leashHolder;

		LeashData(Entity leashHolder) {
			this.leashHolder = leashHolder;
		}
	}
}
