// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	/**
	 * Keeps only pose matrices; the game's stack also tracks normal matrices.
	 */
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new Matrix4f());
	}

	public void pushPose() {
		stack.push(new Matrix4f(stack.peek()));
	}

	public void popPose() {
		stack.pop();
	}

	public Matrix4f pose() {
		return stack.peek();
	}

	public void translate(double x, double y, double z) {
		translate((float) x, (float) y, (float) z);
	}

	public void translate(float x, float y, float z) {
		pose().translate(x, y, z);
	}

	public void scale(float x, float y, float z) {
		pose().scale(x, y, z);
	}

	public void mulPose(Quaternionf rotation) {
		pose().rotate(rotation);
	}
}
