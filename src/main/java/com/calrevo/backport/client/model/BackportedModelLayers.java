/*
 * Names the model layers used to bake the backported models, each under the default namespace.
 * Most pair a model name with the "main" layer. The cow, pig and chicken entries give separate
 * layers for the cold, warm, normal and baby forms, matching the variant renderers that pick a
 * model per variant. Each location must have a layer definition registered before bakeLayer is
 * called with it.
 */
package com.calrevo.backport.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class BackportedModelLayers {
    public static final ModelLayerLocation CREAKING = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("creaking"), "main");
    public static final ModelLayerLocation COW_COLD = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("cow_cold"), "main");
    public static final ModelLayerLocation COW_WARM = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("cow_warm"), "main");
    public static final ModelLayerLocation COW_NORMAL = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("cow_normal"), "main");
    public static final ModelLayerLocation COW_BABY = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("cow_baby"), "main");
    public static final ModelLayerLocation PIG_COLD = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("pig_cold"), "main");
    public static final ModelLayerLocation PIG_NORMAL = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("pig_normal"), "main");
    public static final ModelLayerLocation PIG_BABY = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("pig_baby"), "main");
    public static final ModelLayerLocation CHICKEN_COLD = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("chicken_cold"), "main");
    public static final ModelLayerLocation CHICKEN_BABY = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("chicken_baby"), "main");
    public static final ModelLayerLocation HAPPY_GHAST = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("happy_ghast"), "main");
    /**
     * Shares the happy_ghast model name with the entry above but uses a separate "harness" layer,
     * so the harness bakes as its own model part set.
     */
    public static final ModelLayerLocation HAPPY_GHAST_HARNESS = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("happy_ghast"), "harness");
    public static final ModelLayerLocation COPPER_GOLEM = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("copper_golem"), "main");
}
