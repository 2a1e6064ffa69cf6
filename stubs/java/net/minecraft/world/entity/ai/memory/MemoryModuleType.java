// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.ai.memory;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class MemoryModuleType<U> {
	public static final MemoryModuleType<LivingEntity> ATTACK_TARGET = new MemoryModuleType<>(Optional.empty());
	public static final MemoryModuleType<Long> CANT_REACH_WALK_TARGET_SINCE = new MemoryModuleType<>(Optional.empty());
	public static final MemoryModuleType<Player> TEMPTING_PLAYER = new MemoryModuleType<>(Optional.empty());

	/**
	 * The codec is dropped; the game keeps it to save memories.
	 */
	public MemoryModuleType(Optional<Codec<U>> codec) {
	}
}
