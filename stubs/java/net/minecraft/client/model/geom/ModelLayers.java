// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation CHEST = main("chest");
	public static final ModelLayerLocation CHICKEN = main("chicken");
	public static final ModelLayerLocation COW = main("cow");
	public static final ModelLayerLocation PIG = main("pig");

	private static ModelLayerLocation main(String name) {
		return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(name), "main");
	}
}
