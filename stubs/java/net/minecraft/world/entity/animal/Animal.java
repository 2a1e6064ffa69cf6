// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	public abstract boolean isFood(ItemStack stack);

	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (isFood(stack)) {
			if (!isBaby() && getAge() == 0 && !isInLove()) {
				usePlayerItem(player, hand, stack);
				inLove = 600;
				return InteractionResult.SUCCESS;
			}
			if (isBaby()) {
				usePlayerItem(player, hand, stack);
				// Adds a fixed 2400 ticks, whereas the game speeds a baby by a tenth of its
				// remaining time.
				setAge(Math.min(0, getAge() + 2400));
				return InteractionResult.SUCCESS;
			}
		}
		return super.mobInteract(player, hand);
	}

	protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
		stack.consume(1, player);
	}

	public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
		AgeableMob baby = getBreedOffspring(level, partner);
		if (baby == null) return;
		baby.setBaby(true);
		baby.setPos(getX(), getY(), getZ());
		setAge(6000);
		partner.setAge(6000);
		inLove = 0;
		partner.inLove = 0;
		// Unlike the game, breeding here drops no experience orbs.
		level.addFreshEntity(baby);
	}

	public boolean isInLove() {
		return inLove > 0;
	}

	public void aiStep() {
		super.aiStep();
		if (inLove > 0) inLove--;
	}
}
