// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.ai.sensing;

import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Picks the nearest live, non-spectator player in tempt range who holds a tempting item in either
 * hand.
 */
public class TemptingSensor extends Sensor<PathfinderMob> {
	private final Predicate<ItemStack> temptations;

	public TemptingSensor(Predicate<ItemStack> temptations) {
		this.temptations = temptations;
	}

	protected void doTick(ServerLevel level, PathfinderMob mob) {
		double range = mob.getAttributeValue(Attributes.TEMPT_RANGE);
		Player player = level.players().stream()
				.filter(p -> p.isAlive() && !p.isSpectator() && mob.distanceTo(p) <= range)
				.filter(p -> temptations.test(p.getMainHandItem()) || temptations.test(p.getOffhandItem()))
				.min(Comparator.comparingDouble(mob::distanceTo)).orElse(null);
		mob.getBrain().setMemory(MemoryModuleType.TEMPTING_PLAYER, player);
	}
}
