// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.particle;

public record ParticleRenderType(String name) {
	public static final ParticleRenderType PARTICLE_SHEET_OPAQUE = new ParticleRenderType("particle_sheet_opaque");
	public static final ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = new ParticleRenderType("particle_sheet_translucent");
}
