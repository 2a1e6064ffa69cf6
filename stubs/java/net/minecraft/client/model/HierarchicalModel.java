// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	public abstract ModelPart root();

	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		root().render(poseStack, buffer, packedLight, packedOverlay, color);
	}
}
