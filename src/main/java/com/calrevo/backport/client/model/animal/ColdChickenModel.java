package com.calrevo.backport.client.model.animal;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * The cold chicken: the base chicken with a fluffy coat over its body. It is baked into
 * {@link BackportedChickenModelBase}; only the layer differs.
 */
public class ColdChickenModel {
    /**
     * The base chicken mesh is built fresh on each call, so adding the fluff here never changes
     * the base layer other models use.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = BackportedChickenModelBase.createBaseChickenModel();
        PartDefinition root = mesh.getRoot();
        // The fluff is a child of the body at zero offset, so it moves with the body. The 0.6
        // inflation grows the 6 by 8 by 6 box to 7.2 by 9.2 by 7.2.
        root.getChild("body").addOrReplaceChild("fluff", CubeListBuilder.create()
                .texOffs(38, 9).addBox(-3.0F, -4.0F, -3.0F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.6F)),
                PartPose.ZERO);
        // The texture sheet is 64 by 32, and every texOffs above must fall inside it.
        return LayerDefinition.create(mesh, 64, 32);
    }
}
