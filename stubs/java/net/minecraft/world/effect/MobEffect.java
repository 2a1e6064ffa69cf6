// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.effect;

public class MobEffect {
	private final String name;

	public MobEffect(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
