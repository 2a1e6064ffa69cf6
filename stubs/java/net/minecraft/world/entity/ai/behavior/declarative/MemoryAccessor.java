// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.ai.behavior.declarative;

import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public record MemoryAccessor<U>(Brain<?> brain, MemoryModuleType<U> type) {
	public void set(U value) {
		brain.setMemory(type, value);
	}

	public void erase() {
		brain.eraseMemory(type);
	}
}
