// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);
}
