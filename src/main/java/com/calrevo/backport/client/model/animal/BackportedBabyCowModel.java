/*
 * Builds and draws a calf on a 64 by 64 texture for the cow model. createBodyLayer lays out a head
 * with a snout, a body and four legs under the part names the cow model reads. renderToBuffer then
 * draws the head parts, followed by the body parts, straight into the buffer at the pose stack's
 * current scale.
 */
package com.calrevo.backport.client.model.animal;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.animal.Cow;

/**
 * The calf, shared by every cow variant. Its geometry is already calf-sized, so it is drawn as it
 * is rather than through the shrinking that the cow model applies to the young.
 */
public class BackportedBabyCowModel extends CowModel<Cow> {
    public BackportedBabyCowModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 18).addBox(-3.0F, -5.0F, -5.0F, 6.0F, 6.0F, 5.0F)
                .texOffs(0, 29).addBox(-2.0F, -1.0F, -6.0F, 4.0F, 2.0F, 1.0F),
                PartPose.offset(0.0F, 14.0F, -4.0F));
        // The body box is 12 long on y. The quarter turn about x lays that length along z, so the
        // calf runs from front to back.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-4.0F, -6.0F, -4.0F, 8.0F, 12.0F, 6.0F),
                PartPose.offsetAndRotation(0.0F, 15.0F, 2.0F, Mth.HALF_PI, 0.0F, 0.0F));
        // One leg builder serves all four legs. Each leg is 6 high from y = 18, so its foot ends
        // on the ground at y = 24.
        CubeListBuilder leg = CubeListBuilder.create().texOffs(28, 0).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F);
        root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-2.5F, 18.0F, 5.0F));
        root.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(2.5F, 18.0F, 5.0F));
        root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-2.5F, 18.0F, -2.0F));
        root.addOrReplaceChild("left_front_leg", leg, PartPose.offset(2.5F, 18.0F, -2.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    /**
     * Both part groups get the same light, overlay and color, so a tint or a hurt flash covers the
     * whole calf.
     */
    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // Drawn at full size: shrinking the calf geometry again would make it half as small.
        this.headParts().forEach(part -> part.render(poseStack, buffer, packedLight, packedOverlay, color));
        this.bodyParts().forEach(part -> part.render(poseStack, buffer, packedLight, packedOverlay, color));
    }
}
