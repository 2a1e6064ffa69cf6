// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
	public static final Holder<GameEvent> BLOCK_CHANGE = Holder.direct(new GameEvent());

	public record Context(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
		public static Context of(@Nullable Entity source, @Nullable BlockState state) {
			return new Context(source, state);
		}
	}
}
