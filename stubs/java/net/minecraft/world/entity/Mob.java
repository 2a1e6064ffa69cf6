// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity implements Leashable {
	private Leashable.LeashData leashData;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
	}

	public void tick() {
		super.tick();
		if (!level().isClientSide()) {
			Leashable.tickLeash(this);
		}
	}

	protected void serverAiStep() {
		customServerAiStep();
	}

	protected void customServerAiStep() {}

	/**
	 * This goes straight to mobInteract, skipping the game's leash handling.
	 */
	public final InteractionResult interact(Player player, InteractionHand hand) {
		return mobInteract(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	protected SoundEvent getAmbientSound() {
		return null;
	}

	public void playAmbientSound() {
		makeSound(getAmbientSound());
	}

	public ItemStack getBodyArmorItem() {
		return getItemBySlot(EquipmentSlot.BODY);
	}

	public boolean isBodyArmorItem(ItemStack stack) {
		return false;
	}

	/**
	 * This does nothing here; the game marks the mob so it never despawns.
	 */
	public void setPersistenceRequired() {}

	public Leashable.LeashData getLeashData() {
		return leashData;
	}

	public void setLeashData(Leashable.LeashData leashData) {
		this.leashData = leashData;
	}
}
