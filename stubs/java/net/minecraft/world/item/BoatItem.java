// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.vehicle.Boat;

/**
 * Has no use handling, so it places no boat here, unlike the game.
 */
public class BoatItem extends Item {
	private final boolean hasChest;
	private final Boat.Type type;

	public BoatItem(boolean hasChest, Boat.Type type, Properties properties) {
		super(properties);
		this.hasChest = hasChest;
		this.type = type;
	}

	public boolean hasChest() {
		return hasChest;
	}

	public Boat.Type getType() {
		return type;
	}
}
