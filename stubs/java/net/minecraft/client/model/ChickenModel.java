// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model;

import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ChickenModel<T extends Entity> extends AgeableListModel<T> {
	private final ModelPart head;
	private final ModelPart beak;
	private final ModelPart redThing;
	private final ModelPart body;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;
	private final ModelPart rightWing;
	private final ModelPart leftWing;

	public ChickenModel(ModelPart root) {
		head = root.getChild("head");
		beak = root.getChild("beak");
		redThing = root.getChild("red_thing");
		body = root.getChild("body");
		rightLeg = root.getChild("right_leg");
		leftLeg = root.getChild("left_leg");
		rightWing = root.getChild("right_wing");
		leftWing = root.getChild("left_wing");
	}

	protected Iterable<ModelPart> headParts() {
		return List.of(head, beak, redThing);
	}

	protected Iterable<ModelPart> bodyParts() {
		return List.of(body, rightLeg, leftLeg, rightWing, leftWing);
	}

	/**
	 * ageInTicks is ignored, so the wings never flap; the game's chicken model sets each wing's
	 * zRot from it.
	 */
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		head.xRot = beak.xRot = redThing.xRot = headPitch * Mth.DEG_TO_RAD;
		head.yRot = beak.yRot = redThing.yRot = netHeadYaw * Mth.DEG_TO_RAD;
		float swing = Mth.cos(limbSwing) * limbSwingAmount;
		rightLeg.xRot = swing;
		leftLeg.xRot = -swing;
	}
}
