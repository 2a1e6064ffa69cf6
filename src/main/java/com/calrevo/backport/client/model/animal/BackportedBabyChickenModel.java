package com.calrevo.backport.client.model.animal;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.animal.Chicken;

/**
 * The chick, shared by every chicken variant: one round body with the head on it. The chicken model
 * still reads a beak, a wattle and wings, which a chick has none of, so those parts are empty. Its
 * geometry is already chick-sized, so it is drawn without the young shrinking.
 */
public class BackportedBabyChickenModel extends ChickenModel<Chicken> {
    public BackportedBabyChickenModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Stacked to the ground: head from y 16 to 19, body 19 to 22, legs 22 to 24.
        root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-2.0F, -3.0F, -2.0F, 4.0F, 3.0F, 4.0F)
                .texOffs(16, 0).addBox(-1.0F, -2.0F, -3.0F, 2.0F, 1.0F, 1.0F),
                PartPose.offset(0.0F, 19.0F, -1.0F));
        // The chicken model looks these parts up by name, so they must exist even though an empty
        // builder draws nothing; they share the head pivot.
        root.addOrReplaceChild("beak", CubeListBuilder.create(), PartPose.offset(0.0F, 19.0F, -1.0F));
        root.addOrReplaceChild("red_thing", CubeListBuilder.create(), PartPose.offset(0.0F, 19.0F, -1.0F));
        root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 7).addBox(-2.5F, -3.0F, -2.5F, 5.0F, 3.0F, 5.0F),
                PartPose.offset(0.0F, 22.0F, 0.5F));
        // One builder serves both legs; only their pivots differ.
        CubeListBuilder leg = CubeListBuilder.create().texOffs(0, 15).addBox(-0.5F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F);
        root.addOrReplaceChild("right_leg", leg, PartPose.offset(-1.0F, 22.0F, 0.5F));
        root.addOrReplaceChild("left_leg", leg, PartPose.offset(1.0F, 22.0F, 0.5F));
        // Wings are empty too, pivoted at the body's sides.
        root.addOrReplaceChild("right_wing", CubeListBuilder.create(), PartPose.offset(-2.5F, 20.0F, 0.5F));
        root.addOrReplaceChild("left_wing", CubeListBuilder.create(), PartPose.offset(2.5F, 20.0F, 0.5F));
        // 32 by 32: the chick texture, unlike the adult's 64 by 32.
        return LayerDefinition.create(mesh, 32, 32);
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // Drawn at full size: shrinking the chick geometry again would make it half as small.
        this.headParts().forEach(part -> part.render(poseStack, buffer, packedLight, packedOverlay, color));
        this.bodyParts().forEach(part -> part.render(poseStack, buffer, packedLight, packedOverlay, color));
    }
}
