/*
 * Renders chickens with the model and texture of their variant when the entity exposes one, and
 * falls back to the stock chicken rendering otherwise. The constructor keeps the inherited model
 * for the NORMAL type and bakes extra models for the COLD type and for babies. Each render call
 * swaps the inherited model field for the chosen model while the superclass renders, then restores
 * it. The texture comes from getTextureLocation, which makes the same variant check.
 */
package com.calrevo.backport.client.renderer;

import com.calrevo.backport.client.model.BackportedModelLayers;
import com.calrevo.backport.client.model.animal.BackportedBabyChickenModel;
import com.calrevo.backport.client.model.animal.BackportedChickenModelBase;
import com.calrevo.backport.world.entity.animal.BackportedChickenVariantHolder;
import com.calrevo.backport.world.entity.animal.ChickenVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;

public class ChickenVariantRenderer extends ChickenRenderer {
    /**
     * Holds one model per variant model type. Types with no entry fall back to the default model
     * when rendering.
     */
    private final Map<ChickenVariant.ModelType, ChickenModel<Chicken>> models = new EnumMap<>(ChickenVariant.ModelType.class);
    private final ChickenModel<Chicken> babyModel;

    public ChickenVariantRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        // The NORMAL type reuses the model the superclass built, not a separately baked copy.
        models.put(ChickenVariant.ModelType.NORMAL, model);
        models.put(ChickenVariant.ModelType.COLD, new BackportedChickenModelBase(ctx.bakeLayer(BackportedModelLayers.CHICKEN_COLD)));
        babyModel = new BackportedBabyChickenModel(ctx.bakeLayer(BackportedModelLayers.CHICKEN_BABY));
    }

    @Override
    public ResourceLocation getTextureLocation(Chicken chicken) {
        // A missing holder or a holder without a value falls through to the stock texture.
        if (chicken instanceof BackportedChickenVariantHolder holder) {
            Holder<ChickenVariant> variantHolder = holder.content_backport$getVariant();
            ChickenVariant variant = variantHolder != null ? variantHolder.value() : null;
            if (variant != null) {
                // Babies use the variant's baby texture whatever the variant's model type. Adults
                // use the texture paired with the variant's model.
                return chicken.isBaby() ? variant.babyTexturePath() : variant.modelAndTexture().texturePath();
            }
        }
        return super.getTextureLocation(chicken);
    }

    @Override
    public void render(Chicken chicken, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        ChickenModel<Chicken> chosen = model;
        if (chicken instanceof BackportedChickenVariantHolder holder) {
            Holder<ChickenVariant> variantHolder = holder.content_backport$getVariant();
            ChickenVariant variant = variantHolder != null ? variantHolder.value() : null;
            if (variant != null) {
                // Babies always get the baby model. Adults get the model for their variant's type,
                // or the default one if that type has no entry.
                chosen = chicken.isBaby() ? babyModel : models.getOrDefault(variant.modelAndTexture().model(), model);
            }
        }
        // Swap in the variant's model for this render call only
        ChickenModel<Chicken> prev = model;
        model = chosen;
        try {
            super.render(chicken, entityYaw, partialTick, poseStack, buffer, packedLight);
        } finally {
            model = prev;
        }
    }
}
