// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
	protected GameType gameMode = GameType.SURVIVAL;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entity));
		if (event.isCanceled()) return event.getCancellationResult();
		// Only asks the entity, whereas the game also handles spectators and falls back to the
		// held item's interaction.
		return entity.interact(this, hand);
	}

	public boolean isCreative() {
		return gameMode == GameType.CREATIVE;
	}

	public boolean isSpectator() {
		return gameMode == GameType.SPECTATOR;
	}

	public boolean hasInfiniteMaterials() {
		return isCreative();
	}

	public boolean canBeSeenAsEnemy() {
		return !isCreative() && !isSpectator() && super.canBeSeenAsEnemy();
	}
}
