// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.common;

public class ItemAbilities {
	public static final ItemAbility AXE_STRIP = ItemAbility.get("axe_strip");
}
