// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.vehicle;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class Boat {
	/**
	 * Declares no constants and ignores the name and item suppliers, unlike the game's enum.
	 */
	public enum Type {
		;

		private final Supplier<Block> planks;

		Type(Supplier<Block> planks, String name, Supplier<Item> boatItem, Supplier<Item> chestBoatItem, Supplier<Item> stickItem, boolean raft) {
			this.planks = planks;
		}

		public Block getPlanks() {
			return planks.get();
		}
	}
}
