/*
 * Renders the HappyGhast with its baked model, picks the baby or adult texture by age, attaches
 * the harness layer, and enlarges the whole model on top of its age scale.
 */
package com.calrevo.backport.client.renderer;

import com.calrevo.backport.client.model.BackportedModelLayers;
import com.calrevo.backport.client.model.HappyGhastModel;
import com.calrevo.backport.world.entity.animal.happyghast.HappyGhast;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HappyGhastRenderer extends MobRenderer<HappyGhast, HappyGhastModel> {
    private static final ResourceLocation HAPPY_GHAST_TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/ghast/happy_ghast.png");
    private static final ResourceLocation HAPPY_GHAST_BABY_TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/ghast/happy_ghast_baby.png");

    public HappyGhastRenderer(EntityRendererProvider.Context ctx) {
        // The third argument is the shadow radius of 0.5 blocks.
        super(ctx, new HappyGhastModel(ctx.bakeLayer(BackportedModelLayers.HAPPY_GHAST)), 0.5F);
        // The layer bakes its own harness model from the shared model set and takes its pose from
        // this renderer's model.
        this.addLayer(new HappyGhastHarnessLayer(this, ctx.getModelSet()));
    }

    @Override
    public ResourceLocation getTextureLocation(HappyGhast entity) {
        return entity.isBaby() ? HAPPY_GHAST_BABY_TEXTURE : HAPPY_GHAST_TEXTURE;
    }

    @Override
    protected void scale(HappyGhast livingEntity, PoseStack poseStack, float partialTicks) {
        // The age scale multiplies a fixed factor of 4. For example, an age scale of 0.5 gives 4.0
        // × 0.5 = 2.0 on every axis, while 1.0 draws the model at four times its baked size.
        final float scale = 4.0f * livingEntity.getAgeScale();
        poseStack.scale(scale, scale, scale);
    }
}
