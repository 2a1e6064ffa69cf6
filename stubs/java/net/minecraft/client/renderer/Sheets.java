// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public class Sheets {
	public static final ResourceLocation CHEST_SHEET = ResourceLocation.withDefaultNamespace("textures/atlas/chest.png");
	public static final Material CHEST_LOCATION = chest("normal");
	public static final Material CHEST_LOCATION_LEFT = chest("normal_left");
	public static final Material CHEST_LOCATION_RIGHT = chest("normal_right");

	private static Material chest(String name) {
		return new Material(CHEST_SHEET, ResourceLocation.withDefaultNamespace("entity/chest/" + name));
	}

	/**
	 * Ignores the block entity and holiday flag, so trapped, ender and Christmas textures never
	 * appear.
	 */
	public static Material chooseMaterial(BlockEntity blockEntity, ChestType chestType, boolean holiday) {
		return switch (chestType) {
			case LEFT -> CHEST_LOCATION_LEFT;
			case RIGHT -> CHEST_LOCATION_RIGHT;
			default -> CHEST_LOCATION;
		};
	}
}
