package com.calrevo.backport.world.entity.animal;

import com.calrevo.backport.world.entity.variant.ModelAndTexture;
import com.calrevo.backport.world.entity.variant.PriorityProvider;
import com.calrevo.backport.world.entity.variant.SpawnCondition;
import com.calrevo.backport.world.entity.variant.SpawnContext;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StringRepresentable;

/**
 * The look of a chicken, an entry of the {@code chicken_variant} data-pack registry: the model type and
 * texture of the adult, the texture of the chick, and the spawn conditions that decide where a
 * new chicken takes this look.
 */
public record ChickenVariant(ModelAndTexture<ChickenVariant.ModelType> modelAndTexture, ResourceLocation babyAssetId,
        List<PriorityProvider.Selector<SpawnContext, SpawnCondition>> selectors)
        implements PriorityProvider<SpawnContext, SpawnCondition> {

    /**
     * spawn_conditions is required here, but it is never sent to clients.
     */
    public static final Codec<ChickenVariant> DIRECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ModelAndTexture.codec(ModelType.CODEC, ModelType.NORMAL).forGetter(ChickenVariant::modelAndTexture),
            ResourceLocation.CODEC.fieldOf("baby_asset_id").forGetter(ChickenVariant::babyAssetId),
            SpawnCondition.SELECTORS_CODEC.fieldOf("spawn_conditions").forGetter(ChickenVariant::selectors)
    ).apply(instance, ChickenVariant::new));

    /**
     * Clients only draw the variant, so the spawn conditions are not sent.
     */
    public static final Codec<ChickenVariant> NETWORK_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ModelAndTexture.codec(ModelType.CODEC, ModelType.NORMAL).forGetter(ChickenVariant::modelAndTexture),
            ResourceLocation.CODEC.fieldOf("baby_asset_id").forGetter(ChickenVariant::babyAssetId)
    ).apply(instance, (model, baby) -> new ChickenVariant(model, baby, List.of())));

    /**
     * The chick's texture is built from baby_asset_id by the same ModelAndTexture.textureOf that
     * builds the adult's.
     */
    public ResourceLocation babyTexturePath() {
        return ModelAndTexture.textureOf(babyAssetId);
    }

    /**
     * The geometry a variant is drawn with; read as its lower-case name.
     */
    public enum ModelType implements StringRepresentable {
        /**
         * These are read as normal and cold, so renaming a constant changes the id that data packs
         * must use.
         */
        NORMAL, COLD;

        /**
         * A name that matches no constant fails to decode.
         */
        public static final Codec<ModelType> CODEC = StringRepresentable.fromEnum(ModelType::values);

        @Override
        public String getSerializedName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
