/*
 * Provides the chicken model for the backported layers. createBaseChickenModel builds a mesh with
 * head, beak, wattle, body, legs and wings, and a layer adjusts that mesh before the chicken model
 * bakes it.
 */
package com.calrevo.backport.client.model.animal;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.animal.Chicken;

/**
 * A chicken baked from a backported chicken layer (the cold chicken); the normal chicken keeps the
 * vanilla model. Every layer keeps the part names the chicken model reads.
 */
public class BackportedChickenModelBase extends ChickenModel<Chicken> {
    public BackportedChickenModelBase(ModelPart root) {
        super(root);
    }

    /**
     * The chicken on a 64 by 32 texture, which the cold chicken layer dresses up.
     */
    public static MeshDefinition createBaseChickenModel() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 3.0F),
                PartPose.offset(0.0F, 15.0F, -4.0F));
        // The beak and the wattle share the head's pivot at (0, 15, -4). Turning them by the
        // head's angles keeps them on the face.
        root.addOrReplaceChild("beak", CubeListBuilder.create()
                .texOffs(14, 0).addBox(-2.0F, -4.0F, -4.0F, 4.0F, 2.0F, 2.0F),
                PartPose.offset(0.0F, 15.0F, -4.0F));
        root.addOrReplaceChild("red_thing", CubeListBuilder.create()
                .texOffs(14, 4).addBox(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 2.0F),
                PartPose.offset(0.0F, 15.0F, -4.0F));
        // The body box is 8 long on y. The quarter turn about x lays that length along z.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 9).addBox(-3.0F, -4.0F, -3.0F, 6.0F, 8.0F, 6.0F),
                PartPose.offsetAndRotation(0.0F, 16.0F, 0.0F, Mth.HALF_PI, 0.0F, 0.0F));
        // Each leg box spans x from -1 to 2 about its pivot. Offsets of -2 and 1 therefore place
        // the legs at -3 to 0 and 0 to 3, side by side. Being 5 high from y = 19, both end on the
        // ground at y = 24.
        CubeListBuilder leg = CubeListBuilder.create().texOffs(26, 0).addBox(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F);
        root.addOrReplaceChild("right_leg", leg, PartPose.offset(-2.0F, 19.0F, 1.0F));
        root.addOrReplaceChild("left_leg", leg, PartPose.offset(1.0F, 19.0F, 1.0F));
        // The right wing box spans x from 0 to 1 about a pivot at -4, so it lies at -4 to -3, just
        // outside the body's -3 to 3. The left wing mirrors this at 3 to 4.
        root.addOrReplaceChild("right_wing", CubeListBuilder.create()
                .texOffs(24, 13).addBox(0.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F),
                PartPose.offset(-4.0F, 13.0F, 0.0F));
        root.addOrReplaceChild("left_wing", CubeListBuilder.create()
                .texOffs(24, 13).addBox(-1.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F),
                PartPose.offset(4.0F, 13.0F, 0.0F));
        // Only the mesh is returned. The caller sets the texture size when it makes the layer.
        return mesh;
    }
}
