// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world;

public enum ItemInteractionResult {
	SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION, SKIP_DEFAULT_BLOCK_INTERACTION;

	public boolean consumesAction() {
		return this == SUCCESS || this == CONSUME;
	}

	public static ItemInteractionResult sidedSuccess(boolean clientSide) {
		return clientSide ? SUCCESS : CONSUME;
	}
}
