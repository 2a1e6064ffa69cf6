package com.calrevo.backport.client.model.animal;

import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.animal.Cow;

/**
 * The adult cow of the newer look, baked from the normal, cold and warm cow layers. Every layer
 * keeps the part names the cow model reads: head, body and the four legs.
 */
public class BackportedCowModelBase extends CowModel<Cow> {
    public BackportedCowModelBase(ModelPart root) {
        super(root);
    }

    /**
     * The normal cow on a 64 by 64 texture; the cold and warm layers start from it and change
     * their own parts.
     */
    public static MeshDefinition createBaseCowModel() {
        // Returned unbaked, so the cold and warm layers can replace parts by name before baking.
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Both horns use the same texture spot, at x -5 and 4, just outside the 8 pixel head.
        root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F)
                .texOffs(1, 33).addBox(-3.0F, 1.0F, -7.0F, 6.0F, 3.0F, 1.0F)
                .texOffs(22, 0).addBox(-5.0F, -5.0F, -5.0F, 1.0F, 3.0F, 1.0F)
                .texOffs(22, 0).addBox(4.0F, -5.0F, -5.0F, 1.0F, 3.0F, 1.0F),
                PartPose.offset(0.0F, 4.0F, -8.0F));
        // The udder is a second cube on the body, so it turns with the body's quarter turn.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(18, 4).addBox(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F)
                .texOffs(52, 0).addBox(-2.0F, 2.0F, -8.0F, 4.0F, 6.0F, 1.0F),
                PartPose.offsetAndRotation(0.0F, 5.0F, 2.0F, Mth.HALF_PI, 0.0F, 0.0F));
        addLegs(root);
        return mesh;
    }

    private static void addLegs(PartDefinition root) {
        // mirror() must come before addBox to flip that box's texture, so the right legs show the
        // left legs' texture mirrored.
        CubeListBuilder right = CubeListBuilder.create().mirror().texOffs(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F);
        CubeListBuilder left = CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F);
        // Legs are 12 long: from y 12 they reach the ground at 24.
        root.addOrReplaceChild("right_hind_leg", right, PartPose.offset(-4.0F, 12.0F, 7.0F));
        root.addOrReplaceChild("left_hind_leg", left, PartPose.offset(4.0F, 12.0F, 7.0F));
        root.addOrReplaceChild("right_front_leg", right, PartPose.offset(-4.0F, 12.0F, -5.0F));
        root.addOrReplaceChild("left_front_leg", left, PartPose.offset(4.0F, 12.0F, -5.0F));
    }
}
