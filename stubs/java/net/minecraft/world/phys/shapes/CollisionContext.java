// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	static CollisionContext empty() {
		return new CollisionContext() {
		};
	}
}
