package com.calrevo.backport.client.model;

import com.calrevo.backport.world.entity.animal.happyghast.HappyGhast;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * The harness a happy ghast wears: a frame of straps just outside the body cube, a seat on top and
 * goggles at the front. It is built at the same base size as {@link HappyGhastModel}, so the
 * renderer's scale fits it over the body.
 */
public class HappyGhastHarnessModel extends HierarchicalModel<HappyGhast> {
    private final ModelPart root;

    public HappyGhastHarnessModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Growing the strap cube by 0.25 puts it just outside the 16 pixel body at the same pivot,
        // so the two never share a face; the seat sits on top, from y 6 to 8.
        root.addOrReplaceChild("harness", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.25F))
                .texOffs(0, 32).addBox(-8.0F, -10.0F, -8.0F, 16.0F, 2.0F, 16.0F),
                PartPose.offset(0.0F, 16.0F, 0.0F));
        // Goggles run from z -8 to -3, flush with the body's front face, and are grown by 0.15 to
        // show over it.
        root.addOrReplaceChild("goggles", CubeListBuilder.create()
                .texOffs(0, 50).addBox(-8.0F, -2.5F, -2.5F, 16.0F, 5.0F, 5.0F, new CubeDeformation(0.15F)),
                PartPose.offset(0.0F, 14.0F, -5.5F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public ModelPart root() {
        return this.root;
    }

    @Override
    public void setupAnim(HappyGhast entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The body cube it straps onto never moves, so the harness keeps its pose.
    }
}
