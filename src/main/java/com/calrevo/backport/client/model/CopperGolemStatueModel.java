package com.calrevo.backport.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;

/**
 * A copper golem standing still, for the statue block and its item. There is no entity behind it,
 * so it is a plain model in entity coordinates, with a no-argument {@link #setupAnim()}.
 */
public class CopperGolemStatueModel extends Model {
    private final ModelPart root;

    public CopperGolemStatueModel(ModelPart root) {
        // Cutout drops transparent texels and no-cull draws back faces too, so thin or open parts
        // show from every side.
        super(RenderType::entityCutoutNoCull);
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Entity coordinates: y grows downwards and the feet stand on y = 24.
        PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 15).addBox(-4.0F, -6.0F, -3.0F, 8.0F, 6.0F, 6.0F),
                PartPose.offset(0.0F, 19.0F, 0.0F));
        // The head is a child of body, so its pivot at -6 is the body's top: the body spans y 13
        // to 19, the head 8 to 13, and the rod and knob reach up to y 0.
        body.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-4.0F, -5.0F, -5.0F, 8.0F, 5.0F, 10.0F)
                .texOffs(56, 0).addBox(-1.0F, -2.0F, -6.0F, 2.0F, 3.0F, 2.0F)
                .texOffs(37, 8).addBox(-1.0F, -9.0F, -1.0F, 2.0F, 4.0F, 2.0F)
                .texOffs(37, 0).addBox(-2.0F, -13.0F, -2.0F, 4.0F, 4.0F, 4.0F),
                PartPose.offset(0.0F, -6.0F, 0.0F));
        // Arms hang from the shoulders at x = -4 and 4, reaching from y 12 down to 22.
        body.addOrReplaceChild("right_arm", CubeListBuilder.create()
                .texOffs(36, 16).addBox(-3.0F, -1.0F, -2.0F, 3.0F, 10.0F, 4.0F),
                PartPose.offset(-4.0F, -6.0F, 0.0F));
        body.addOrReplaceChild("left_arm", CubeListBuilder.create()
                .texOffs(50, 16).addBox(0.0F, -1.0F, -2.0F, 3.0F, 10.0F, 4.0F),
                PartPose.offset(4.0F, -6.0F, 0.0F));
        // Legs hang off the root, not the body, from y 19 to the ground at 24.
        root.addOrReplaceChild("right_leg", CubeListBuilder.create()
                .texOffs(0, 27).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F),
                PartPose.offset(-2.0F, 19.0F, 0.0F));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create()
                .texOffs(16, 27).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F),
                PartPose.offset(2.0F, 19.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    /**
     * A statue stands still, so there is nothing to pose; its renderers turn the model upright.
     */
    public void setupAnim() {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // Rendering the root draws every child with it.
        this.root.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
