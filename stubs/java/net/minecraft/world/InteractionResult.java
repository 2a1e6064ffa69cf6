// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL;

	public boolean consumesAction() {
		return this != PASS && this != FAIL;
	}

	public static InteractionResult sidedSuccess(boolean clientSide) {
		return clientSide ? SUCCESS : CONSUME;
	}
}
