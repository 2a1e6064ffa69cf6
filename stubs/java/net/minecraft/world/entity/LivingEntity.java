// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final AttributeSupplier attributes;
	protected Brain<?> brain;
	private float health;
	public int deathTime;
	public int hurtTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
		this.attributes = supplier != null ? supplier : createLivingAttributes().build();
		this.health = getMaxHealth();
		this.brain = brainProvider().makeBrain();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH);
	}

	public void addAdditionalSaveData(CompoundTag tag) {
		tag.putFloat("Health", health);
	}

	public void readAdditionalSaveData(CompoundTag tag) {
		// This loads the value unclamped, unlike the game's setHealth.
		if (tag.contains("Health")) health = tag.getFloat("Health");
	}

	protected Brain.Provider<?> brainProvider() {
		return Brain.provider(List.of(), List.of());
	}

	public Brain<?> getBrain() {
		return brain;
	}

	public void tick() {
		super.tick();
		aiStep();
	}

	public void aiStep() {
		if (!level().isClientSide()) serverAiStep();
		// This moves by raw velocity with no collision, gravity or block friction, then damps by a
		// fixed 0.91.
		setPos(getX() + getDeltaMovement().x, getY() + getDeltaMovement().y, getZ() + getDeltaMovement().z);
		setDeltaMovement(getDeltaMovement().scale(0.91));
	}

	protected void serverAiStep() {}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isAlive() {
		return super.isAlive() && health > 0.0F;
	}

	public boolean isBaby() {
		return false;
	}

	public float getAgeScale() {
		return isBaby() ? 0.5F : 1.0F;
	}

	public boolean canAttack(LivingEntity target) {
		return target.canBeSeenAsEnemy();
	}

	public boolean canBeSeenAsEnemy() {
		return isAlive();
	}

	protected SoundEvent getHurtSound(DamageSource source) {
		return SoundEvents.GENERIC_HURT;
	}

	protected SoundEvent getDeathSound() {
		return SoundEvents.GENERIC_DEATH;
	}

	public boolean hasInfiniteMaterials() {
		return false;
	}

	public void makeSound(SoundEvent sound) {
		if (sound != null) playSound(sound, 1.0F, 1.0F);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public static EquipmentSlot getSlotForHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(getSlotForHand(hand));
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(getSlotForHand(hand), stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}
}
