// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public boolean setGameMode(GameType gameMode) {
		boolean changed = this.gameMode != gameMode;
		this.gameMode = gameMode;
		return changed;
	}
}
