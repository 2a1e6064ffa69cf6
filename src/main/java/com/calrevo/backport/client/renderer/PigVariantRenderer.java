/*
 * Chooses, per pig and per frame, which model and texture the inherited pig renderer uses, based
 * on the variant read through BackportedPigVariantHolder. Piglets take the one baby model with
 * their variant's baby texture, and adults take the model for their variant's model type with its
 * texture. Pigs without a variant render exactly as the superclass would.
 */
package com.calrevo.backport.client.renderer;

import com.calrevo.backport.client.model.BackportedModelLayers;
import com.calrevo.backport.client.model.animal.BackportedBabyPigModel;
import com.calrevo.backport.client.model.animal.BackportedPigModelBase;
import com.calrevo.backport.world.entity.animal.BackportedPigVariantHolder;
import com.calrevo.backport.world.entity.animal.PigVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.model.PigModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PigRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;

/**
 * Renders backported {@link Pig}s as their {@link PigVariant}: each
 * {@link PigVariant.ModelType} gets its own geometry and each variant its texture, while unknown or
 * non-variant pigs fall back to the vanilla single-model behaviour.
 */
public class PigVariantRenderer extends PigRenderer {

    /**
     * Only the normal and cold model types get a dedicated model here. Any other type resolves to
     * the inherited default model through getOrDefault in render.
     */
    private final Map<PigVariant.ModelType, PigModel<Pig>> models = new EnumMap<>(PigVariant.ModelType.class);
    private final PigModel<Pig> babyModel;

    public PigVariantRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        models.put(PigVariant.ModelType.NORMAL, new BackportedPigModelBase(ctx.bakeLayer(BackportedModelLayers.PIG_NORMAL)));
        models.put(PigVariant.ModelType.COLD, new BackportedPigModelBase(ctx.bakeLayer(BackportedModelLayers.PIG_COLD)));
        this.babyModel = new BackportedBabyPigModel(ctx.bakeLayer(BackportedModelLayers.PIG_BABY));
    }

    @Override
    public ResourceLocation getTextureLocation(Pig pig) {
        if (pig instanceof BackportedPigVariantHolder holder) {
            var variantHolder = holder.content_backport$getVariant();
            // A null holder and a null value both lead to the superclass texture.
            var variant = variantHolder != null ? variantHolder.value() : null;
            if (variant != null) {
                return pig.isBaby() ? variant.babyTexturePath() : variant.modelAndTexture().texturePath();
            }
        }
        return super.getTextureLocation(pig);
    }

    @Override
    public void render(Pig pig, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Starts as the current field value, so pigs that aren't variant holders, or whose variant
        // is unset, render with the default model.
        PigModel<Pig> chosen = this.model;
        if (pig instanceof BackportedPigVariantHolder holder) {
            var variantHolder = holder.content_backport$getVariant();
            var variant = variantHolder != null ? variantHolder.value() : null;
            if (variant != null) {
                chosen = pig.isBaby() ? babyModel : models.getOrDefault(variant.modelAndTexture().model(), this.model);
            }
        }

        // Swapped in because the superclass reads this.model. It is restored in finally so an
        // exception cannot leave a variant model installed for later pigs.
        var prev = this.model;
        this.model = chosen;
        try {
            super.render(pig, entityYaw, partialTick, poseStack, buffer, packedLight);
        } finally {
            this.model = prev;
        }
    }
}
