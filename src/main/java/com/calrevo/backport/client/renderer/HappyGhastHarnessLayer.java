/*
 * Draws a second, harness-shaped model over a HappyGhast, with a texture chosen by the item in its
 * body equipment slot. A lazily built, unmodifiable item-to-texture map decides which items count
 * as harnesses. Any other item in the slot, or an empty slot, draws nothing. Before drawing, the
 * harness model copies the parent model's shared properties and is prepared and animated with the
 * same arguments the layer receives, so it stays in pose with the body it covers.
 */
package com.calrevo.backport.client.renderer;

import com.calrevo.backport.client.model.BackportedModelLayers;
import com.calrevo.backport.client.model.HappyGhastHarnessModel;
import com.calrevo.backport.client.model.HappyGhastModel;
import com.calrevo.backport.world.entity.animal.happyghast.HappyGhast;
import com.calrevo.backport.world.item.BackportedItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Renders the {@link HappyGhast}'s equipped harness with a {@link HappyGhastHarnessModel} textured per
 * harness color, animated from the same parameters as the parent model. Nothing is rendered when no
 * harness is equipped.
 */
public class HappyGhastHarnessLayer extends RenderLayer<HappyGhast, HappyGhastModel> {
    /** Harness item → its per-color texture. */
    private static volatile Map<Item, ResourceLocation> harnessTextures;

    /**
     * Baked once per layer instance and reposed on every render call. Its pose is meaningful only
     * between the setup calls and the draw within one render.
     */
    private final HappyGhastHarnessModel harness;

    public HappyGhastHarnessLayer(RenderLayerParent<HappyGhast, HappyGhastModel> parent, EntityModelSet modelSet) {
        super(parent);
        this.harness = new HappyGhastHarnessModel(modelSet.bakeLayer(BackportedModelLayers.HAPPY_GHAST_HARNESS));
    }

    /** Built lazily on first render, once the harness items are registered. Benign race: a concurrent
     * first render just builds an equivalent mapping — no published reference is ever null. */
    private static Map<Item, ResourceLocation> getHarnessTextures() {
        // The volatile field is read once into a local, so the null check and the returned map are
        // the same object.
        Map<Item, ResourceLocation> m = harnessTextures;
        if (m == null) harnessTextures = m = buildHarnessTextures();
        return m;
    }

    private static Map<Item, ResourceLocation> buildHarnessTextures() {
        Map<Item, ResourceLocation> m = new HashMap<>();
        m.put(BackportedItems.WHITE_HARNESS.get(), tex("white"));
        m.put(BackportedItems.ORANGE_HARNESS.get(), tex("orange"));
        m.put(BackportedItems.MAGENTA_HARNESS.get(), tex("magenta"));
        m.put(BackportedItems.LIGHT_BLUE_HARNESS.get(), tex("light_blue"));
        m.put(BackportedItems.YELLOW_HARNESS.get(), tex("yellow"));
        m.put(BackportedItems.LIME_HARNESS.get(), tex("lime"));
        m.put(BackportedItems.PINK_HARNESS.get(), tex("pink"));
        m.put(BackportedItems.GRAY_HARNESS.get(), tex("gray"));
        m.put(BackportedItems.LIGHT_GRAY_HARNESS.get(), tex("light_gray"));
        m.put(BackportedItems.CYAN_HARNESS.get(), tex("cyan"));
        m.put(BackportedItems.PURPLE_HARNESS.get(), tex("purple"));
        m.put(BackportedItems.BLUE_HARNESS.get(), tex("blue"));
        m.put(BackportedItems.BROWN_HARNESS.get(), tex("brown"));
        m.put(BackportedItems.GREEN_HARNESS.get(), tex("green"));
        m.put(BackportedItems.RED_HARNESS.get(), tex("red"));
        m.put(BackportedItems.BLACK_HARNESS.get(), tex("black"));
        // Map.copyOf publishes an unmodifiable copy, so the shared map cannot change after other
        // threads see it. If two entries resolved to the same item, the later put would already
        // have replaced the earlier texture.
        return Map.copyOf(m);
    }

    private static ResourceLocation tex(String color) {
        // For example, tex("light_blue") gives
        // textures/entity/equipment/happy_ghast_body/light_blue_harness.png in the default
        // namespace.
        return ResourceLocation.withDefaultNamespace("textures/entity/equipment/happy_ghast_body/" + color + "_harness.png");
    }

    @Override
    public void render(PoseStack pose, MultiBufferSource buffers, int packedLight, HappyGhast ghast, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack body = ghast.getItemBySlot(EquipmentSlot.BODY);
        if (body.isEmpty()) return;
        // The lookup keys on the item alone, so the stack's count and components have no effect on
        // the texture.
        ResourceLocation texture = getHarnessTextures().get(body.getItem());
        if (texture == null) return; // equipped item isn't a harness

        // Copies the state the parent model holds, such as attack time and the riding and young
        // flags, so the harness poses like the body before its own animation setup runs.
        getParentModel().copyPropertiesTo(this.harness);
        this.harness.prepareMobModel(ghast, limbSwing, limbSwingAmount, partialTicks);
        this.harness.setupAnim(ghast, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // entityCutoutNoCull draws both faces of each quad, so the harness is visible from inside
        // as well as outside.
        this.harness.renderToBuffer(pose,
                buffers.getBuffer(RenderType.entityCutoutNoCull(texture)),
                packedLight,
                LivingEntityRenderer.getOverlayCoords(ghast, 0.0F),
                FastColor.ARGB32.color(255, 255, 255, 255));
    }
}
