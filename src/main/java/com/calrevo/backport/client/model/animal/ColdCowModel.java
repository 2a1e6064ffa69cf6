package com.calrevo.backport.client.model.animal;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * The cold cow: the base cow with a shaggy coat over its body and a fringe on its head. It is
 * baked into {@link BackportedCowModelBase}; only the layer differs.
 */
public class ColdCowModel {
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = BackportedCowModelBase.createBaseCowModel();
        PartDefinition root = mesh.getRoot();
        // This replaces the base body outright. The three boxes are the coat (the body box grown
        // by 0.5 on each side, so 13 by 19 by 11), the body itself and a small 4 by 6 by 1 box on
        // its front.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(20, 32).addBox(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F, new CubeDeformation(0.5F))
                .texOffs(18, 4).addBox(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F)
                .texOffs(52, 0).addBox(-2.0F, 2.0F, -8.0F, 4.0F, 6.0F, 1.0F),
                PartPose.offsetAndRotation(0.0F, 5.0F, 2.0F, Mth.HALF_PI, 0.0F, 0.0F));
        // The fringe is a child of the head at zero offset, so it turns with the head.
        root.getChild("head").addOrReplaceChild("fringe", CubeListBuilder.create()
                .texOffs(0, 52).addBox(-4.0F, -4.5F, -6.5F, 8.0F, 4.0F, 1.0F),
                PartPose.ZERO);
        // The sheet is 64 by 64, taller than the 64 by 32 of the chicken, to make room for the
        // coat at row 32 and the fringe at row 52.
        return LayerDefinition.create(mesh, 64, 64);
    }
}
