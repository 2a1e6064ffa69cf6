/*
 * Builds the warm cow's layer by taking the base cow mesh and rebuilding its head with long horns,
 * then returning it with a 64 by 64 texture.
 */
package com.calrevo.backport.client.model.animal;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * The warm cow: the base cow with long horns swept out to the sides. It is baked into
 * {@link BackportedCowModelBase}; only the layer differs.
 */
public class WarmCowModel {
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = BackportedCowModelBase.createBaseCowModel();
        PartDefinition root = mesh.getRoot();
        // The whole head part is replaced, so every cube it needs is listed here: the 8x8x6 head,
        // the muzzle, then per side a 4-long horn with a 2-high tip rising above its outer end;
        // the right horn mirrors the left one's texture area (27, 0).
        root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F)
                .texOffs(1, 33).addBox(-3.0F, 1.0F, -7.0F, 6.0F, 3.0F, 1.0F)
                .texOffs(27, 0).addBox(-8.0F, -3.0F, -5.0F, 4.0F, 2.0F, 2.0F)
                .texOffs(39, 0).addBox(-8.0F, -5.0F, -5.0F, 2.0F, 2.0F, 2.0F)
                .texOffs(27, 0).mirror().addBox(4.0F, -3.0F, -5.0F, 4.0F, 2.0F, 2.0F)
                .texOffs(39, 0).addBox(6.0F, -5.0F, -5.0F, 2.0F, 2.0F, 2.0F),
                PartPose.offset(0.0F, 4.0F, -8.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }
}
