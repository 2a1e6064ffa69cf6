/*
 * Draws a copper golem statue block with the copper golem model, textured for the block's
 * weathering stage and turned to face the block's FACING direction. textureFor maps each
 * weathering stage to its texture path and is shared with the statue item renderer.
 */
package com.calrevo.backport.client.renderer;

import com.calrevo.backport.client.model.BackportedModelLayers;
import com.calrevo.backport.client.model.CopperGolemStatueModel;
import com.calrevo.backport.world.level.block.CopperGolemStatueBlock;
import com.calrevo.backport.world.level.block.entity.CopperGolemStatueBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

public class CopperGolemStatueBlockEntityRenderer implements BlockEntityRenderer<CopperGolemStatueBlockEntity> {
    private final CopperGolemStatueModel model;

    public CopperGolemStatueBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {
        this.model = new CopperGolemStatueModel(ctx.bakeLayer(BackportedModelLayers.COPPER_GOLEM));
    }

    @Override
    public void render(CopperGolemStatueBlockEntity be, float partialTicks, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        BlockState blockState = be.getBlockState();
        // States whose block is not a statue block are skipped, since the weathering stage comes
        // from the block.
        if (!(blockState.getBlock() instanceof CopperGolemStatueBlock cgsb)) return;

        WeatheringCopper.WeatherState ws = cgsb.getWeatheringState();
        Direction facing = blockState.getValue(CopperGolemStatueBlock.FACING);

        pose.pushPose();
        // Moves to the block's horizontal centre. The 1.5 height matches the Y flip applied below.
        pose.translate(0.5, 1.5, 0.5);
        // For example, FACING EAST has WEST as its opposite, which gives 90 degrees, so the model
        // turns -90 degrees about Y. FACING NORTH turns it 0 degrees.
        pose.mulPose(Axis.YP.rotationDegrees(-facing.getOpposite().toYRot()));
        // Stands the entity-space model upright, as entity rendering does, so its feet come down to the floor.
        pose.scale(-1.0F, -1.0F, 1.0F);
        model.setupAnim();
        // Opaque white leaves the texture colours unchanged.
        model.renderToBuffer(pose, buffers.getBuffer(RenderType.entityCutout(textureFor(ws))), packedLight, packedOverlay, FastColor.ARGB32.color(255, 255, 255, 255));
        pose.popPose();
    }

    /**
     * Package-private so the item renderer draws the same texture. For example, WEATHERED gives
     * minecraft:textures/entity/copper_golem/copper_golem_weathered.png.
     */
    static ResourceLocation textureFor(WeatheringCopper.WeatherState ws) {
        String suffix = switch (ws) {
            case UNAFFECTED -> "copper_golem";
            case EXPOSED -> "copper_golem_exposed";
            case WEATHERED -> "copper_golem_weathered";
            case OXIDIZED -> "copper_golem_oxidized";
        };
        return ResourceLocation.withDefaultNamespace("textures/entity/copper_golem/" + suffix + ".png");
    }
}
