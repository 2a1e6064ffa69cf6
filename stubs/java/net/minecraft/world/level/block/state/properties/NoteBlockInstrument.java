// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
	BASEDRUM, BASS
}
