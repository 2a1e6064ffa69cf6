// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

public class TieredItem extends Item {
	private final Tier tier;

	public TieredItem(Tier tier, Properties properties) {
		super(properties.durability(tier.getUses()));
		this.tier = tier;
	}

	public boolean isValidRepairItem(ItemStack stack, ItemStack repair) {
		return tier.getRepairIngredient().test(repair);
	}
}
