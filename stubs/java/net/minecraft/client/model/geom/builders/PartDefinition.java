// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
	private final CubeListBuilder cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(CubeListBuilder cubes, PartPose pose) {
		this.cubes = cubes;
		this.pose = pose;
	}

	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes, pose);
		children.put(name, child);
		return child;
	}

	public PartDefinition getChild(String name) {
		return children.get(name);
	}

	/**
	 * Bakes only a box count and a slash-joined path name, not the game's cubes.
	 */
	ModelPart bake(String name) {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((childName, child) -> baked.put(childName, child.bake(name + "/" + childName)));
		return new ModelPart(name, cubes.boxes, baked, pose);
	}
}
