/*
 * Draws copper golem statue items with the same model and textures as the placed statue. It picks
 * the weathering stage from the item's block and uses UNAFFECTED for any other item. The model is
 * rebaked on each resource reload. If a render runs before the first reload, the model is baked on
 * demand. No facing rotation is applied, so the model keeps one fixed orientation in every display
 * context.
 */
package com.calrevo.backport.client.renderer;

import com.calrevo.backport.client.model.BackportedModelLayers;
import com.calrevo.backport.client.model.CopperGolemStatueModel;
import com.calrevo.backport.world.level.block.CopperGolemStatueBlock;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.FastColor;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.WeatheringCopper;

public class CopperGolemStatueItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Not final, because it is replaced on every reload and may still be null until the first
     * reload or render.
     */
    private CopperGolemStatueModel model;

    public CopperGolemStatueItemRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
    }

    @Override
    public void onResourceManagerReload(ResourceManager resourceManager) {
        super.onResourceManagerReload(resourceManager);
        // Rebaking here picks up the reloaded layer definitions instead of keeping parts from the
        // old resources.
        model = new CopperGolemStatueModel(Minecraft.getInstance().getEntityModels().bakeLayer(BackportedModelLayers.COPPER_GOLEM));
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        // Covers a render that comes before any reload has set the model.
        if (model == null) {
            model = new CopperGolemStatueModel(Minecraft.getInstance().getEntityModels().bakeLayer(BackportedModelLayers.COPPER_GOLEM));
        }

        WeatheringCopper.WeatherState ws = WeatheringCopper.WeatherState.UNAFFECTED;
        if (stack.getItem() instanceof BlockItem bi && bi.getBlock() instanceof CopperGolemStatueBlock cgsb) {
            ws = cgsb.getWeatheringState();
        }

        ResourceLocation texture = CopperGolemStatueBlockEntityRenderer.textureFor(ws);

        pose.pushPose();
        pose.translate(0.5f, 0f, 0.5f);
        // Flipping both Y and Z is the same as a 180 degree turn about X, which stands the model
        // upright without mirroring it.
        pose.scale(1.0f, -1.0f, -1.0f);
        model.setupAnim();
        model.renderToBuffer(pose, buffers.getBuffer(RenderType.entityCutout(texture)), packedLight, packedOverlay, FastColor.ARGB32.color(255, 255, 255, 255));
        pose.popPose();
    }
}
