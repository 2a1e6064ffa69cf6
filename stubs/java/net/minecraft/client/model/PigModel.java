// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class PigModel<T extends Entity> extends QuadrupedModel<T> {
	public PigModel(ModelPart root) {
		super(root);
	}
}
