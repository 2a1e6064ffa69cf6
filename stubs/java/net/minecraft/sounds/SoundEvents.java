// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent EMPTY = register("intentionally_empty");
	public static final SoundEvent AXE_SCRAPE = register("item.axe.scrape");
	public static final SoundEvent AXE_WAX_OFF = register("item.axe.wax_off");
	public static final Holder.Reference<SoundEvent> ARMOR_EQUIP_IRON = registerForHolder("item.armor.equip_iron");
	public static final SoundEvent AXE_STRIP = register("item.axe.strip");
	public static final SoundEvent EGG_THROW = register("entity.egg.throw");
	public static final SoundEvent COW_AMBIENT = register("entity.cow.ambient");
	public static final SoundEvent COW_HURT = register("entity.cow.hurt");
	public static final SoundEvent COW_DEATH = register("entity.cow.death");
	public static final SoundEvent PIG_AMBIENT = register("entity.pig.ambient");
	public static final SoundEvent PIG_HURT = register("entity.pig.hurt");
	public static final SoundEvent PIG_DEATH = register("entity.pig.death");
	public static final SoundEvent CHICKEN_AMBIENT = register("entity.chicken.ambient");
	public static final SoundEvent CHICKEN_HURT = register("entity.chicken.hurt");
	public static final SoundEvent CHICKEN_DEATH = register("entity.chicken.death");
	public static final SoundEvent CHICKEN_EGG = register("entity.chicken.egg");
	public static final SoundEvent WOLF_AMBIENT = register("entity.wolf.ambient");
	public static final SoundEvent WOLF_GROWL = register("entity.wolf.growl");
	public static final SoundEvent WOLF_WHINE = register("entity.wolf.whine");
	public static final SoundEvent WOLF_PANT = register("entity.wolf.pant");
	public static final SoundEvent WOLF_HURT = register("entity.wolf.hurt");
	public static final SoundEvent WOLF_DEATH = register("entity.wolf.death");
	public static final SoundEvent WOLF_STEP = register("entity.wolf.step");
	public static final SoundEvent WOLF_ARMOR_DAMAGE = register("entity.wolf.armor_damage");
	public static final SoundEvent CAT_AMBIENT = register("entity.cat.ambient");
	public static final SoundEvent CAT_STRAY_AMBIENT = register("entity.cat.stray_ambient");
	public static final SoundEvent CAT_PURR = register("entity.cat.purr");
	public static final SoundEvent CAT_PURREOW = register("entity.cat.purreow");
	public static final SoundEvent CAT_HISS = register("entity.cat.hiss");
	public static final SoundEvent CAT_HURT = register("entity.cat.hurt");
	public static final SoundEvent CAT_DEATH = register("entity.cat.death");
	public static final SoundEvent CAT_EAT = register("entity.cat.eat");
	public static final SoundEvent CAT_BEG_FOR_FOOD = register("entity.cat.beg_for_food");
	public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
	public static final SoundEvent GENERIC_DEATH = register("entity.generic.death");

	public static SoundEvent register(String name) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
	}

	public static Holder.Reference<SoundEvent> registerForHolder(String name) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
	}
}
