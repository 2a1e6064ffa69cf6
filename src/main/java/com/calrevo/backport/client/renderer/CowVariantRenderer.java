/*
 * Chooses, each frame and for each cow, which model and texture the inherited cow renderer draws.
 * Both overrides read the variant from BackportedCowVariantHolder. When a variant is present,
 * calves get the single baby model and the variant's baby texture, and adults get the model keyed
 * by the variant's model type with its adult texture. render swaps the inherited model field only
 * for the length of the superclass call.
 */
package com.calrevo.backport.client.renderer;

import com.calrevo.backport.client.model.BackportedModelLayers;
import com.calrevo.backport.client.model.animal.BackportedBabyCowModel;
import com.calrevo.backport.client.model.animal.BackportedCowModelBase;
import com.calrevo.backport.world.entity.animal.BackportedCowVariantHolder;
import com.calrevo.backport.world.entity.animal.CowVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.model.CowModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.CowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cow;

/**
 * Renders backported {@link Cow}s as their {@link CowVariant}: each
 * {@link CowVariant.ModelType} gets its own geometry and each variant its texture, while unknown or
 * non-variant cows fall back to the vanilla single-model behaviour.
 */
public class CowVariantRenderer extends CowRenderer {

    /**
     * Filled once in the constructor with one model per listed model type. A model type missing
     * from the map makes render fall back to the inherited default model.
     */
    private final Map<CowVariant.ModelType, CowModel<Cow>> models = new EnumMap<>(CowVariant.ModelType.class);
    private final CowModel<Cow> babyModel;

    public CowVariantRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        models.put(CowVariant.ModelType.NORMAL, new BackportedCowModelBase(ctx.bakeLayer(BackportedModelLayers.COW_NORMAL)));
        models.put(CowVariant.ModelType.COLD, new BackportedCowModelBase(ctx.bakeLayer(BackportedModelLayers.COW_COLD)));
        models.put(CowVariant.ModelType.WARM, new BackportedCowModelBase(ctx.bakeLayer(BackportedModelLayers.COW_WARM)));
        // All calves share this model whatever their model type, so calves differ only by their
        // variant's baby texture.
        this.babyModel = new BackportedBabyCowModel(ctx.bakeLayer(BackportedModelLayers.COW_BABY));
    }

    @Override
    public ResourceLocation getTextureLocation(Cow cow) {
        if (cow instanceof BackportedCowVariantHolder holder) {
            var variantHolder = holder.content_backport$getVariant();
            // A missing holder and a holder with no value both leave variant null, which falls
            // through to the superclass texture.
            var variant = variantHolder != null ? variantHolder.value() : null;
            if (variant != null) {
                return cow.isBaby() ? variant.babyTexturePath() : variant.modelAndTexture().texturePath();
            }
        }
        return super.getTextureLocation(cow);
    }

    @Override
    public void render(Cow cow, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        CowModel<Cow> chosen = this.model;
        if (cow instanceof BackportedCowVariantHolder holder) {
            var variantHolder = holder.content_backport$getVariant();
            var variant = variantHolder != null ? variantHolder.value() : null;
            if (variant != null) {
                chosen = cow.isBaby() ? babyModel : models.getOrDefault(variant.modelAndTexture().model(), this.model);
            }
        }

        // The superclass draws with this.model, so the chosen model must be placed in that field.
        // The finally block restores the previous model even if rendering throws, so one cow's
        // model never carries over to the next cow.
        var prev = this.model;
        this.model = chosen;
        try {
            super.render(cow, entityYaw, partialTick, poseStack, buffer, packedLight);
        } finally {
            this.model = prev;
        }
    }
}
