// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class CowModel<T extends Entity> extends QuadrupedModel<T> {
	public CowModel(ModelPart root) {
		super(root);
	}
}
