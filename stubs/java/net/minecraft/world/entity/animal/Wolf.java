// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Wolf extends TamableAnimal implements NeutralMob {
	private int angerTime;

	public Wolf(EntityType<? extends Wolf> type, Level level) {
		super(type, level);
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
	}

	public boolean isFood(ItemStack stack) {
		// Only beef counts, unlike the game, which accepts any item in its wolf food tag.
		return stack.is(Items.BEEF);
	}

	public int getRemainingPersistentAngerTime() {
		return angerTime;
	}

	public void setRemainingPersistentAngerTime(int time) {
		angerTime = time;
	}

	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		// Only the anger time is saved, whereas the game also saves the anger target, collar
		// colour and variant.
		tag.putInt("AngerTime", angerTime);
	}

	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		angerTime = tag.getInt("AngerTime");
	}

	protected SoundEvent getAmbientSound() {
		if (isAngry()) return SoundEvents.WOLF_GROWL;
		if (random.nextInt(3) == 0) return isTame() && getHealth() < 20.0F ? SoundEvents.WOLF_WHINE : SoundEvents.WOLF_PANT;
		return SoundEvents.WOLF_AMBIENT;
	}

	protected SoundEvent getHurtSound(DamageSource source) {
		boolean armourTakesIt = getBodyArmorItem().is(Items.WOLF_ARMOR) && !source.is(DamageTypeTags.BYPASSES_WOLF_ARMOR);
		return armourTakesIt ? SoundEvents.WOLF_ARMOR_DAMAGE : SoundEvents.WOLF_HURT;
	}

	protected SoundEvent getDeathSound() {
		return SoundEvents.WOLF_DEATH;
	}

	protected void playStepSound(BlockPos pos, BlockState state) {
		playSound(SoundEvents.WOLF_STEP, 0.15F, 1.0F);
	}

	public Wolf getBreedOffspring(ServerLevel level, AgeableMob partner) {
		return EntityType.WOLF.create(level);
	}
}
