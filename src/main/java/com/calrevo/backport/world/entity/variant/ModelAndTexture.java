package com.calrevo.backport.world.entity.variant;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;

/**
 * The model type and texture a look variant is drawn with. The texture is given as an asset id
 * ({@code minecraft:entity/cow/cold_cow}) and found under {@code textures/} as a PNG.
 */
public record ModelAndTexture<M>(M model, ResourceLocation assetId) {
    /**
     * Reads "model" (the default model when absent) and "asset_id" as fields of the enclosing
     * variant.
     */
    public static <M> MapCodec<ModelAndTexture<M>> codec(Codec<M> modelCodec, M defaultModel) {
        // A mapCodec, so "model" and "asset_id" sit beside the variant's other fields. When
        // encoding, a model equal to the default is left out.
        return RecordCodecBuilder.mapCodec(instance -> instance.group(
                modelCodec.optionalFieldOf("model", defaultModel).forGetter(ModelAndTexture<M>::model),
                ResourceLocation.CODEC.fieldOf("asset_id").forGetter(ModelAndTexture<M>::assetId)
        ).apply(instance, ModelAndTexture<M>::new));
    }

    public ResourceLocation texturePath() {
        return textureOf(assetId);
    }

    public static ResourceLocation textureOf(ResourceLocation assetId) {
        // The namespace is kept. Example: minecraft:entity/cow/cold_cow gives
        // minecraft:textures/entity/cow/cold_cow.png.
        return ResourceLocation.fromNamespaceAndPath(assetId.getNamespace(), "textures/" + assetId.getPath() + ".png");
    }
}
