// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.*;

public class LayerDefinitions {
	public static void addRoots(EntityModelSet set) {
		set.register(ModelLayers.COW, () -> parts("head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"));
		set.register(ModelLayers.PIG, () -> parts("head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"));
		set.register(ModelLayers.CHICKEN, () -> parts("head", "beak", "red_thing", "body", "right_leg", "left_leg", "right_wing", "left_wing"));
		set.register(ModelLayers.CHEST, () -> parts("bottom", "lid", "lock"));
	}

	/**
	 * Each part is one unit box at zero pose here, not the game's model shapes.
	 */
	private static LayerDefinition parts(String... names) {
		MeshDefinition mesh = new MeshDefinition();
		for (String name : names) mesh.getRoot().addOrReplaceChild(name, CubeListBuilder.create().addBox(0, 0, 0, 1, 1, 1), PartPose.ZERO);
		return LayerDefinition.create(mesh, 64, 64);
	}
}
