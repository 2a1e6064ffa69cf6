// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Cat extends TamableAnimal {
	private boolean lying;

	public Cat(EntityType<? extends Cat> type, Level level) {
		super(type, level);
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
	}

	public boolean isFood(ItemStack stack) {
		return stack.is(Items.COD) || stack.is(Items.SALMON);
	}

	public void tick() {
		super.tick();
		// Begs while tame near a player holding fish, whereas the game begs only while untamed and
		// its tempt goal is running.
		if (isTame() && tickCount % 100 == 0 && level().players().stream()
				.anyMatch(p -> p.distanceTo(this) < 8.0F && isFood(p.getMainHandItem()))) {
			playSound(SoundEvents.CAT_BEG_FOR_FOOD, 1.0F, 1.0F);
		}
	}

	protected void customServerAiStep() {
		handleLieDown();
	}

	private void handleLieDown() {
		// Nothing here sets lying, so this never purrs, and the game also varies the purr volume.
		if (lying && tickCount % 5 == 0) {
			playSound(SoundEvents.CAT_PURR, 0.6F, 1.0F);
		}
	}

	protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
		if (isFood(stack)) playSound(SoundEvents.CAT_EAT, 1.0F, 1.0F);
		super.usePlayerItem(player, hand, stack);
	}

	public void hiss() {
		makeSound(SoundEvents.CAT_HISS);
	}

	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
	}

	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
	}

	protected SoundEvent getAmbientSound() {
		if (!isTame()) return SoundEvents.CAT_STRAY_AMBIENT;
		if (isInLove()) return SoundEvents.CAT_PURR;
		return random.nextInt(4) == 0 ? SoundEvents.CAT_PURREOW : SoundEvents.CAT_AMBIENT;
	}

	protected SoundEvent getHurtSound(DamageSource source) {
		return SoundEvents.CAT_HURT;
	}

	protected SoundEvent getDeathSound() {
		return SoundEvents.CAT_DEATH;
	}

	public Cat getBreedOffspring(ServerLevel level, AgeableMob partner) {
		return EntityType.CAT.create(level);
	}
}
