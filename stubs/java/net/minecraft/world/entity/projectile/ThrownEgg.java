// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ThrownEgg extends Entity {
	private ItemStack item = new ItemStack(Items.EGG);

	public ThrownEgg(EntityType<? extends ThrownEgg> type, Level level) {
		super(type, level);
	}

	public ThrownEgg(Level level, LivingEntity shooter) {
		this(EntityType.EGG, level);
		// Starts 1.5 above the shooter's feet and sets no owner, unlike the game.
		setPos(shooter.getX(), shooter.getY() + 1.5, shooter.getZ());
	}

	public void setItem(ItemStack stack) {
		item = stack.copyWithCount(1);
	}

	public ItemStack getItem() {
		return item;
	}
}
