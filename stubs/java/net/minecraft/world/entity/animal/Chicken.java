// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
	public int eggTime;

	public Chicken(EntityType<? extends Chicken> type, Level level) {
		super(type, level);
		eggTime = random.nextInt(6000) + 6000;
	}

	public void aiStep() {
		super.aiStep();
		// Chicken jockeys are not skipped and the pitch is fixed here, unlike the game.
		if (!level().isClientSide() && isAlive() && !isBaby() && --eggTime <= 0) {
			playSound(SoundEvents.CHICKEN_EGG, 1.0F, 1.0F);
			spawnAtLocation(Items.EGG);
			eggTime = random.nextInt(6000) + 6000;
		}
	}

	public boolean isFood(ItemStack stack) {
		// Only wheat seeds count, unlike the game's chicken food, which includes other seeds.
		return stack.is(Items.WHEAT_SEEDS);
	}

	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("EggLayTime", eggTime);
	}

	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.contains("EggLayTime")) eggTime = tag.getInt("EggLayTime");
	}

	protected SoundEvent getAmbientSound() {
		return SoundEvents.CHICKEN_AMBIENT;
	}

	protected SoundEvent getHurtSound(DamageSource source) {
		return SoundEvents.CHICKEN_HURT;
	}

	protected SoundEvent getDeathSound() {
		return SoundEvents.CHICKEN_DEATH;
	}

	public Chicken getBreedOffspring(ServerLevel level, AgeableMob partner) {
		return EntityType.CHICKEN.create(level);
	}
}
