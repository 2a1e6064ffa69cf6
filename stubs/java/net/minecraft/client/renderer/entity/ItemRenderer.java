// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import javax.annotation.Nullable;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class ItemRenderer {
	private final ItemColors itemColors;

	public ItemRenderer(ItemColors itemColors) {
		this.itemColors = itemColors;
	}

	public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource buffer, @Nullable Level level, int seed) {
		if (stack.isEmpty()) return;
		BlockEntityWithoutLevelRenderer custom = IClientItemExtensions.of(stack).getCustomRenderer();
		if (custom != null) {
			custom.renderByItem(stack, displayContext, poseStack, buffer, packedLight, packedOverlay);
			return;
		}
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
		RenderType type = RenderType.itemEntityTranslucentCull(id.withPrefix("item/"));
		// Draws one box keyed by item id with tint index 0, instead of the game's baked item
		// model.
		buffer.getBuffer(type).addBox(id.toString(), poseStack.pose(), packedLight, packedOverlay, itemColors.getColor(stack, 0));
	}
}
