// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class AgeableListModel<E extends Entity> extends EntityModel<E> {
	protected abstract Iterable<ModelPart> headParts();

	protected abstract Iterable<ModelPart> bodyParts();

	/**
	 * Fixed baby scales stand in for the game's per-model baby head and body settings.
	 */
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		draw(headParts(), young ? 0.75F : 1.0F, poseStack, buffer, packedLight, packedOverlay, color);
		draw(bodyParts(), young ? 0.5F : 1.0F, poseStack, buffer, packedLight, packedOverlay, color);
	}

	private static void draw(Iterable<ModelPart> parts, float scale, PoseStack poseStack, VertexConsumer buffer, int light, int overlay, int color) {
		poseStack.pushPose();
		poseStack.translate(0.0F, 1.5F * (1.0F - scale), 0.0F);
		poseStack.scale(scale, scale, scale);
		parts.forEach(part -> part.render(poseStack, buffer, light, overlay, color));
		poseStack.popPose();
	}
}
