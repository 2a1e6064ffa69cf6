package com.calrevo.backport.client.model.animal;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * The cold pig: the base pig with a coat of fur over its body. It is baked into
 * {@link BackportedPigModelBase}; only the layer differs.
 */
public class ColdPigModel {
    public static LayerDefinition createBodyLayer() {
        // No deformation is applied to the base pig; only the fur is inflated.
        MeshDefinition mesh = BackportedPigModelBase.createBasePigModel(CubeDeformation.NONE);
        PartDefinition root = mesh.getRoot();
        // The fur is a child of the body at zero offset, so it follows it. The 0.5 inflation turns
        // the 10 by 16 by 8 box into 11 by 17 by 9.
        root.getChild("body").addOrReplaceChild("fur", CubeListBuilder.create()
                .texOffs(28, 32).addBox(-5.0F, -10.0F, -7.0F, 10.0F, 16.0F, 8.0F, new CubeDeformation(0.5F)),
                PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 64);
    }
}
