package com.calrevo.backport.world.entity.animal.happyghast;

import com.calrevo.backport.data.BackportedTags;
import com.calrevo.backport.world.entity.BackportedEntityTypes;
import com.calrevo.backport.world.entity.BackportedQuadLeashable;
import com.calrevo.backport.world.entity.ai.sensing.BackportedSensorTypes;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The happy ghast: a gentle flying mob that wears a harness in its body slot, follows players
 * holding its tempt items and is leashed with the wider quad-leash distances.
 */
public class HappyGhast extends Animal implements BackportedQuadLeashable {

    /**
     * A baby is drawn and sized at this fraction of an adult.
     */
    public static final float BABY_SCALE = 0.2375F;
    /**
     * Closer than this to the tempting player, the ghast stops flying towards it.
     */
    private static final double TEMPT_STOP_DISTANCE = 3.0;

    public HappyGhast(EntityType<? extends HappyGhast> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Flying and walking speed are both 0.05. flyTowards uses FLYING_SPEED directly as the length
     * of the velocity, so a tempted ghast moves at 0.05 blocks per tick.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.TEMPT_RANGE, 16.0)
                .add(Attributes.FLYING_SPEED, 0.05)
                .add(Attributes.MOVEMENT_SPEED, 0.05)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /**
     * The tempting sensor fills the tempting player from the {@code #happy_ghast_tempt_items} tag.
     */
    @Override
    protected Brain.Provider<HappyGhast> brainProvider() {
        // No activities are added, so the brain only runs the tempting sensor; movement towards
        // the player is done by hand in customServerAiStep.
        return Brain.provider(
                ImmutableList.of(MemoryModuleType.TEMPTING_PLAYER),
                ImmutableList.of(BackportedSensorTypes.HAPPY_GHAST_TEMPTATIONS.get()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Brain<HappyGhast> getBrain() {
        // The cast holds because brainProvider builds a Brain<HappyGhast>.
        return (Brain<HappyGhast>) super.getBrain();
    }

    @Override
    protected void customServerAiStep() {
        // The brain ticks first, so the memory read on the next line carries the sensor's latest
        // result. The cast holds because this step only runs on the server.
        getBrain().tick((ServerLevel) level(), this);
        // When no player is tempting, the velocity is left as it is.
        getBrain().getMemory(MemoryModuleType.TEMPTING_PLAYER).ifPresent(this::flyTowards);
        super.customServerAiStep();
    }

    /**
     * Drifts towards the player at its flying speed, stopping a few blocks short.
     */
    private void flyTowards(Player player) {
        // Example: a player 10 blocks due east sets the velocity to (0.05, 0, 0). Within 3 blocks
        // nothing is set, so earlier motion carries on.
        Vec3 offset = player.position().subtract(position());
        if (offset.length() > TEMPT_STOP_DISTANCE) {
            setDeltaMovement(offset.normalize().scale(getAttributeValue(Attributes.FLYING_SPEED)));
        }
    }

    @Override
    public float getAgeScale() {
        return isBaby() ? BABY_SCALE : 1.0F;
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Animal uses this check for feeding and breeding, so this tag decides what the ghast
        // eats.
        return stack.is(BackportedTags.HAPPY_GHAST_FOOD);
    }

    /**
     * Only harnesses go into the body slot.
     */
    @Override
    public boolean isBodyArmorItem(ItemStack stack) {
        return stack.is(BackportedTags.HARNESSES);
    }

    /**
     * An adult without a harness takes one from the player's hand into its body slot; everything
     * else (feeding, breeding) is the animal's usual interaction.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Needs an adult, an item in both harness tags and an empty body slot. An occupied slot
        // falls through to the usual interaction, so a worn harness is never swapped.
        if (!isBaby() && isBodyArmorItem(stack) && stack.is(BackportedTags.CAN_EQUIP_HARNESS)
                && getItemBySlot(EquipmentSlot.BODY).isEmpty()) {
            // Only the server fills the slot and takes the item; the client just reports success,
            // so the item is taken once.
            if (!level().isClientSide()) {
                // The single-item copy is made before consume shrinks the hand stack, so the copy
                // is never taken from an emptied stack.
                setItemSlot(EquipmentSlot.BODY, stack.copyWithCount(1));
                stack.consume(1, player);
            }
            return InteractionResult.sidedSuccess(level().isClientSide());
        }
        return super.mobInteract(player, hand);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // The offspring is a new happy ghast whatever otherParent is; create may return null,
        // hence @Nullable.
        return BackportedEntityTypes.HAPPY_GHAST.get().create(level);
    }
}
