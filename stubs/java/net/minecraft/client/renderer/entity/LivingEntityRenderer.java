// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	public M getModel() {
		return model;
	}

	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.pushPose();
		model.young = entity.isBaby();
		poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - entityYaw));
		if (entity.deathTime > 0) {
			// Tilts linearly with deathTime; the game eases the angle by a square root and counts
			// partialTick.
			poseStack.mulPose(Axis.ZP.rotationDegrees(Math.min(1.0F, entity.deathTime / 20.0F) * 90.0F));
		}
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		scale(entity, poseStack, partialTick);
		poseStack.translate(0.0F, -1.5F, 0.0F);
		float ageInTicks = entity.tickCount + partialTick;
		model.prepareMobModel(entity, 0.0F, 0.0F, partialTick);
		// Limb swing, head yaw and pitch are always zero, so mobs never walk or turn their heads,
		// unlike the game.
		model.setupAnim(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		if (!entity.isInvisible()) {
			model.renderToBuffer(poseStack, buffer.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, getOverlayCoords(entity, 0.0F), -1);
		}
		for (RenderLayer<T, M> layer : layers) {
			layer.render(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTick, ageInTicks, 0.0F, 0.0F);
		}
		poseStack.popPose();
	}

	protected void scale(T entity, PoseStack poseStack, float partialTick) {
	}

	public static int getOverlayCoords(LivingEntity entity, float whiteOverlay) {
		return OverlayTexture.pack(whiteOverlay, entity.hurtTime > 0 || entity.deathTime > 0);
	}
}
