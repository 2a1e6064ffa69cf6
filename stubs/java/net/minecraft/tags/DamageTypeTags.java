// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class DamageTypeTags {
	public static final TagKey<DamageType> BYPASSES_WOLF_ARMOR = TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("bypasses_wolf_armor"));

}
