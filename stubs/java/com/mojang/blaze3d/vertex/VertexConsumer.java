// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
	/**
	 * The game's VertexConsumer has no addBox.
	 */
	void addBox(String what, Matrix4f pose, int packedLight, int packedOverlay, int color);
}
