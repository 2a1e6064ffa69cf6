package com.calrevo.backport.client.model;

import com.calrevo.backport.world.entity.animal.happyghast.HappyGhast;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * The happy ghast at the plain ghast's base size: a 16 pixel cube with nine tentacles under it.
 * The renderer scales it up four times, and further by age.
 */
public class HappyGhastModel extends HierarchicalModel<HappyGhast> {
    private static final int TENTACLES = 9;

    private final ModelPart root;
    private final ModelPart[] tentacles = new ModelPart[TENTACLES];

    public HappyGhastModel(ModelPart root) {
        this.root = root;
        for (int i = 0; i < TENTACLES; i++) {
            // Part names tentacle0 to tentacle8 must match those made in createBodyLayer.
            this.tentacles[i] = root.getChild("tentacle" + i);
        }
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F),
                PartPose.offset(0.0F, 16.0F, 0.0F));
        // Three rows of three tentacles, of lengths between 7 and 13 pixels, hanging under the body.
        for (int i = 0; i < TENTACLES; i++) {
            // i % 3 picks the column and i / 3 the row, each at -5, 0 or 5, so tentacle 4 sits at
            // the center.
            float x = ((i % 3) - 1) * 5.0F;
            float z = ((i / 3) - 1) * 5.0F;
            // Lengths by index: 7, 12, 10, 8, 13, 11, 9, 7, 12.
            int length = 7 + (i * 5) % 7;
            // Pivots sit at y 24, the underside of the body cube (16 + 8).
            root.addOrReplaceChild("tentacle" + i, CubeListBuilder.create()
                    .texOffs(0, 32).addBox(-1.0F, 0.0F, -1.0F, 2.0F, length, 2.0F),
                    PartPose.offset(x, 24.0F, z));
        }
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public ModelPart root() {
        return this.root;
    }

    @Override
    public void setupAnim(HappyGhast entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The tentacles sway gently, each a little out of step with the one before.
        for (int i = 0; i < TENTACLES; i++) {
            // xRot swings between 0.15 and 0.45 radians about every 31 ticks (2π / 0.2), each
            // tentacle offset 0.7 radians from its neighbour.
            this.tentacles[i].xRot = 0.15F * Mth.sin(ageInTicks * 0.2F + i * 0.7F) + 0.3F;
        }
    }
}
