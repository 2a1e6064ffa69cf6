// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;

public class CriteriaTriggers {
	public static final ItemUsedOnLocationTrigger ITEM_USED_ON_BLOCK = new ItemUsedOnLocationTrigger();
}
