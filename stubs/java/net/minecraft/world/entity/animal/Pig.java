// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
	public Pig(EntityType<? extends Pig> type, Level level) {
		super(type, level);
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// Defines no saddle data and saving writes no saddle flag, unlike the game.
		super.defineSynchedData(builder);
	}

	public boolean isFood(ItemStack stack) {
		// Only carrots count, whereas the game's pigs also eat potatoes and beetroot.
		return stack.is(Items.CARROT);
	}

	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
	}

	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
	}

	protected SoundEvent getAmbientSound() {
		return SoundEvents.PIG_AMBIENT;
	}

	protected SoundEvent getHurtSound(DamageSource source) {
		return SoundEvents.PIG_HURT;
	}

	protected SoundEvent getDeathSound() {
		return SoundEvents.PIG_DEATH;
	}

	public Pig getBreedOffspring(ServerLevel level, AgeableMob partner) {
		return EntityType.PIG.create(level);
	}
}
