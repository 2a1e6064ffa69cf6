/*
 * Draws the Creaking with its baked model and one fixed texture. It adds a layer that redraws the
 * same model with an emissive translucent eyes texture when the Creaking is visible and its eyes
 * glow. The layer reuses the parent model as already posed for the body, so the eyes follow the
 * body's animation without being set up again.
 */
package com.calrevo.backport.client.renderer;

import com.calrevo.backport.client.model.BackportedModelLayers;
import com.calrevo.backport.client.model.CreakingModel;
import com.calrevo.backport.world.entity.monster.creaking.Creaking;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;

public class CreakingRenderer extends MobRenderer<Creaking, CreakingModel> {
    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/creaking/creaking.png");
    private static final ResourceLocation EYES_TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/creaking/creaking_eyes.png");

    public CreakingRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.6 blocks.
        super(context, new CreakingModel(context.bakeLayer(BackportedModelLayers.CREAKING)), 0.6F);
        // Passing this renderer as parent is what gives the layer the posed model through
        // getParentModel.
        this.addLayer(new CreakingEyesLayer(this));
    }

    @Override
    public ResourceLocation getTextureLocation(Creaking entity) {
        return TEXTURE;
    }

    @Override
    public void render(Creaking entity, float yRot, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // While the Creaking is tearing down, render it with death/hurt time zeroed so those effects
        // don't apply to the model; the real values are restored afterwards.
        if (entity.isTearingDown()) {
            // The timers are fields on the entity itself, so they are saved before zeroing and
            // restored in finally. Without that, one render frame would wipe the entity's real
            // death and hurt state.
            int deathTime = entity.deathTime;
            int hurtTime = entity.hurtTime;
            entity.deathTime = 0;
            entity.hurtTime = 0;

            try {
                super.render(entity, yRot, partialTicks, poseStack, bufferSource, packedLight);
            } finally {
                entity.deathTime = deathTime;
                entity.hurtTime = hurtTime;
            }
        } else {
            super.render(entity, yRot, partialTicks, poseStack, bufferSource, packedLight);
        }
    }

    private static class CreakingEyesLayer extends RenderLayer<Creaking, CreakingModel> {
        private static final RenderType EYES_RENDER_TYPE = RenderType.entityTranslucentEmissive(EYES_TEXTURE);

        CreakingEyesLayer(RenderLayerParent<Creaking, CreakingModel> parent) {
            super(parent);
        }

        @Override
        public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Creaking creaking, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
            // Invisible Creakings get no eyes, and the eyes draw only while hasGlowingEyes is
            // true.
            if (!creaking.isInvisible() && creaking.hasGlowingEyes()) {
                VertexConsumer vertexConsumer = bufferSource.getBuffer(EYES_RENDER_TYPE);
                // Opaque white leaves the eyes texture untinted.
                int color = FastColor.ARGB32.color(255, 255, 255, 255);
                // A white-flash value of 0 is passed, so the overlay reflects only the entity's
                // own hurt or death state.
                this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(creaking, 0.0F), color);
            }
        }
    }
}
