// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	public float attackTime;
	public boolean young;

	protected EntityModel() {
		super(RenderType::entityCutoutNoCull);
	}

	public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	public void prepareMobModel(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
	}

	/**
	 * The game also copies a riding flag, absent from this stub.
	 */
	public void copyPropertiesTo(EntityModel<T> other) {
		other.attackTime = attackTime;
		other.young = young;
	}
}
