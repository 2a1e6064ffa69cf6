/*
 * Provides the adult pig model for the backported layers. createBasePigModel builds a mesh with a
 * head and snout, a body and four legs, and passes one deformation to every cube. The caller then
 * turns the mesh into a layer with its texture size, and the pig model bakes it.
 */
package com.calrevo.backport.client.model.animal;

import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.animal.Pig;

/**
 * The adult pig, baked from the normal and cold pig layers. Every layer keeps the part names the
 * pig model reads: head, body and the four legs.
 */
public class BackportedPigModelBase extends PigModel<Pig> {
    public BackportedPigModelBase(ModelPart root) {
        super(root);
    }

    /**
     * The pig on a 64 by 64 texture, every cube grown by {@code deformation}.
     */
    public static MeshDefinition createBasePigModel(CubeDeformation deformation) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, deformation)
                .texOffs(16, 16).addBox(-2.0F, 0.0F, -9.0F, 4.0F, 3.0F, 1.0F, deformation),
                PartPose.offset(0.0F, 12.0F, -6.0F));
        // The body box is 16 long on y. The quarter turn about x lays that length along z.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(28, 8).addBox(-5.0F, -10.0F, -7.0F, 10.0F, 16.0F, 8.0F, deformation),
                PartPose.offsetAndRotation(0.0F, 11.0F, 2.0F, Mth.HALF_PI, 0.0F, 0.0F));
        // The legs are 6 high from y = 18, so they reach the ground at y = 24. One builder,
        // deformation included, serves all four legs.
        CubeListBuilder leg = CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, deformation);
        root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-3.0F, 18.0F, 7.0F));
        root.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(3.0F, 18.0F, 7.0F));
        root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-3.0F, 18.0F, -5.0F));
        root.addOrReplaceChild("left_front_leg", leg, PartPose.offset(3.0F, 18.0F, -5.0F));
        // No texture size is set here. It comes with the layer the caller makes from this mesh.
        return mesh;
    }
}
