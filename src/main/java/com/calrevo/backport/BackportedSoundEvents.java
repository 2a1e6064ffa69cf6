package com.calrevo.backport;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * The backported sound events, added to ContentBackport.SOUND_EVENTS_MC when this class is
 * initialized, so their ids are the vanilla ones of later versions (e.g.
 * "minecraft:block.resin.break"). Each holder is a Supplier, which is what DeferredSoundType takes.
 */
public class BackportedSoundEvents {
	/**
	 * These calls run once, in declaration order, when the class is first initialized, so it has
	 * to be loaded before SOUND_EVENTS_MC registers its entries.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CACTUS_FLOWER_BREAK = register("block.cactus_flower.break");
	/**
	 * Only break and place exist for the cactus flower; step, hit and fall are not declared in
	 * this class.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CACTUS_FLOWER_PLACE = register("block.cactus_flower.place");

	/**
	 * Each full set is declared in the order a sound type takes its events: break, step, place,
	 * hit, fall.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RESIN_BRICKS_BREAK = register("block.resin_bricks.break");
	public static final DeferredHolder<SoundEvent, SoundEvent> RESIN_BRICKS_STEP = register("block.resin_bricks.step");
	public static final DeferredHolder<SoundEvent, SoundEvent> RESIN_BRICKS_PLACE = register("block.resin_bricks.place");
	public static final DeferredHolder<SoundEvent, SoundEvent> RESIN_BRICKS_HIT = register("block.resin_bricks.hit");
	public static final DeferredHolder<SoundEvent, SoundEvent> RESIN_BRICKS_FALL = register("block.resin_bricks.fall");

	public static final DeferredHolder<SoundEvent, SoundEvent> CREAKING_HEART_BREAK = register("block.creaking_heart.break");
	public static final DeferredHolder<SoundEvent, SoundEvent> CREAKING_HEART_STEP = register("block.creaking_heart.step");
	public static final DeferredHolder<SoundEvent, SoundEvent> CREAKING_HEART_PLACE = register("block.creaking_heart.place");
	public static final DeferredHolder<SoundEvent, SoundEvent> CREAKING_HEART_HIT = register("block.creaking_heart.hit");
	public static final DeferredHolder<SoundEvent, SoundEvent> CREAKING_HEART_FALL = register("block.creaking_heart.fall");

	// Resin has no hit sound of its own; its sound type uses the empty event for that slot.
	public static final DeferredHolder<SoundEvent, SoundEvent> RESIN_BREAK = register("block.resin.break");
	public static final DeferredHolder<SoundEvent, SoundEvent> RESIN_STEP = register("block.resin.step");
	public static final DeferredHolder<SoundEvent, SoundEvent> RESIN_PLACE = register("block.resin.place");
	public static final DeferredHolder<SoundEvent, SoundEvent> RESIN_FALL = register("block.resin.fall");

	public static final DeferredHolder<SoundEvent, SoundEvent> LEAF_LITTER_BREAK = register("block.leaf_litter.break");
	public static final DeferredHolder<SoundEvent, SoundEvent> LEAF_LITTER_STEP = register("block.leaf_litter.step");
	public static final DeferredHolder<SoundEvent, SoundEvent> LEAF_LITTER_PLACE = register("block.leaf_litter.place");
	public static final DeferredHolder<SoundEvent, SoundEvent> LEAF_LITTER_HIT = register("block.leaf_litter.hit");
	public static final DeferredHolder<SoundEvent, SoundEvent> LEAF_LITTER_FALL = register("block.leaf_litter.fall");

	/**
	 * The dried ghast has no place or hit event here; its ambient and transition sounds are with
	 * the plant sounds below.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DRIED_GHAST_BREAK = register("block.dried_ghast.break");
	public static final DeferredHolder<SoundEvent, SoundEvent> DRIED_GHAST_STEP = register("block.dried_ghast.step");
	public static final DeferredHolder<SoundEvent, SoundEvent> DRIED_GHAST_FALL = register("block.dried_ghast.fall");

	public static final DeferredHolder<SoundEvent, SoundEvent> COPPER_GOLEM_STATUE_BREAK = register("block.copper_golem_statue.break");
	public static final DeferredHolder<SoundEvent, SoundEvent> COPPER_GOLEM_STATUE_STEP = register("block.copper_golem_statue.step");
	public static final DeferredHolder<SoundEvent, SoundEvent> COPPER_GOLEM_STATUE_PLACE = register("block.copper_golem_statue.place");
	public static final DeferredHolder<SoundEvent, SoundEvent> COPPER_GOLEM_STATUE_HIT = register("block.copper_golem_statue.hit");
	public static final DeferredHolder<SoundEvent, SoundEvent> COPPER_GOLEM_STATUE_FALL = register("block.copper_golem_statue.fall");

	public static final DeferredHolder<SoundEvent, SoundEvent> SHELF_BREAK = register("block.shelf.break");
	public static final DeferredHolder<SoundEvent, SoundEvent> SHELF_STEP = register("block.shelf.step");
	public static final DeferredHolder<SoundEvent, SoundEvent> SHELF_PLACE = register("block.shelf.place");
	public static final DeferredHolder<SoundEvent, SoundEvent> SHELF_HIT = register("block.shelf.hit");
	public static final DeferredHolder<SoundEvent, SoundEvent> SHELF_FALL = register("block.shelf.fall");

	/**
	 * Plant ambience and changes: dry vegetation over desert blocks, the firefly bush at night,
	 * eyeblossoms opening and closing, and a dried ghast's noises and hydration steps.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DRY_GRASS = register("block.dry_grass.ambient");
	/**
	 * The field name and the id differ; lookups by id use "block.dry_grass.ambient".
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> FIREFLY_BUSH_IDLE = register("block.firefly_bush.idle");
	public static final DeferredHolder<SoundEvent, SoundEvent> EYEBLOSSOM_OPEN = register("block.eyeblossom.open");
	public static final DeferredHolder<SoundEvent, SoundEvent> EYEBLOSSOM_CLOSE = register("block.eyeblossom.close");
	public static final DeferredHolder<SoundEvent, SoundEvent> DRIED_GHAST_AMBIENT = register("block.dried_ghast.ambient");
	public static final DeferredHolder<SoundEvent, SoundEvent> DRIED_GHAST_TRANSITION = register("block.dried_ghast.transition");

	/**
	 * Played when a golden dandelion locks a baby's age, and when it lifts the lock again.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GOLDEN_DANDELION_USE = register("item.golden_dandelion.use");
	public static final DeferredHolder<SoundEvent, SoundEvent> GOLDEN_DANDELION_UNUSE = register("item.golden_dandelion.unuse");

	/**
	 * Variable range events are heard within the default distance scaled by their volume, like
	 * most vanilla block and item sounds.
	 */
	private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
		// The name is only the path: withDefaultNamespace puts it under "minecraft", so
		// "block.shelf.hit" becomes "minecraft:block.shelf.hit", the same id the register gives
		// the entry. The supplier runs at registration, not here, and the holder resolves only
		// after that.
		return ContentBackport.SOUND_EVENTS_MC.register(name,
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name)));
	}
}
