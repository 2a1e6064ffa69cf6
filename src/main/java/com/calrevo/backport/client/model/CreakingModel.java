package com.calrevo.backport.client.model;

import com.calrevo.backport.world.entity.monster.creaking.Creaking;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * The creaking: a tall, thin body of bark with long arms and a head that carries the glowing eyes.
 * The eyes layer draws this same posed model again with the eyes texture.
 */
public class CreakingModel extends HierarchicalModel<Creaking> {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public CreakingModel(ModelPart root) {
        this.root = root;
        // Names must match createBodyLayer; getChild fails on a name that is not there.
        ModelPart upperBody = root.getChild("upper_body");
        this.head = upperBody.getChild("head");
        this.rightArm = upperBody.getChild("right_arm");
        this.leftArm = upperBody.getChild("left_arm");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The upper body turns about the shoulders, 30 pixels above the feet (y = 24 is the ground).
        PartDefinition upperBody = root.addOrReplaceChild("upper_body", CubeListBuilder.create(), PartPose.offset(0.0F, -6.0F, 0.0F));
        // The second head cube has zero depth: a flat 12 by 4 sheet standing above the head, from
        // y -22 to -18.
        upperBody.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-3.0F, -10.0F, -3.0F, 6.0F, 10.0F, 6.0F)
                .texOffs(28, 0).addBox(-6.0F, -14.0F, 0.0F, 12.0F, 4.0F, 0.0F),
                PartPose.offset(0.0F, -2.0F, 0.0F));
        upperBody.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 16).addBox(-3.0F, -2.0F, -2.5F, 6.0F, 14.0F, 5.0F),
                PartPose.ZERO);
        // Arms are 21 pixels long, hanging from y -8 to 13.
        upperBody.addOrReplaceChild("right_arm", CubeListBuilder.create()
                .texOffs(24, 16).addBox(-3.0F, -1.0F, -1.5F, 3.0F, 21.0F, 3.0F),
                PartPose.offset(-3.0F, -1.0F, 0.0F));
        upperBody.addOrReplaceChild("left_arm", CubeListBuilder.create()
                .texOffs(36, 16).addBox(0.0F, -1.0F, -1.5F, 3.0F, 21.0F, 3.0F),
                PartPose.offset(3.0F, -1.0F, 0.0F));
        // Legs run from y 6 to the ground at 24, where the body box (y -8 to 6) ends.
        root.addOrReplaceChild("right_leg", CubeListBuilder.create()
                .texOffs(0, 40).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 18.0F, 3.0F),
                PartPose.offset(-1.5F, 6.0F, 0.0F));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create()
                .texOffs(12, 40).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 18.0F, 3.0F),
                PartPose.offset(1.5F, 6.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public ModelPart root() {
        return this.root;
    }

    @Override
    public void setupAnim(Creaking entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Head angles arrive in degrees; parts take radians.
        this.head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
        this.head.xRot = headPitch * Mth.DEG_TO_RAD;
        // A stiff, slow gait: legs and arms swing against each other with the walk.
        float swing = Mth.cos(limbSwing * 0.5F) * 1.2F * limbSwingAmount;
        this.rightLeg.xRot = swing;
        this.leftLeg.xRot = -swing;
        // Arms are set fresh every frame before the strike below subtracts from them, so nothing
        // builds up across frames.
        this.rightArm.xRot = -swing * 0.5F;
        this.leftArm.xRot = swing * 0.5F;
        // Both arms are raised for a strike while an attack swing is running.
        if (this.attackTime > 0.0F) {
            // attackTime runs from 0 to 1; sin(attackTime * π) peaks at 1 halfway, moving the arms
            // by up to 1.8 radians on top of the walk.
            float strike = Mth.sin(this.attackTime * Mth.PI);
            this.rightArm.xRot -= strike * 1.8F;
            this.leftArm.xRot -= strike * 1.8F;
        }
    }
}
