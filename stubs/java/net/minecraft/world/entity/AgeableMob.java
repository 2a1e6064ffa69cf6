// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	private int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
	}

	public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent);

	public int getAge() {
		return age;
	}

	/**
	 * This only stores the number; the game also syncs the baby flag and runs a hook when the age
	 * crosses zero.
	 */
	public void setAge(int age) {
		this.age = age;
	}

	public void setBaby(boolean baby) {
		setAge(baby ? -24000 : 0);
	}

	public boolean isBaby() {
		return age < 0;
	}

	public void aiStep() {
		super.aiStep();
		if (!level().isClientSide() && isAlive()) {
			if (age < 0) {
				setAge(age + 1);
			} else if (age > 0) {
				setAge(age - 1);
			}
		}
	}

	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("Age", age);
	}

	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		setAge(tag.getInt("Age"));
	}
}
