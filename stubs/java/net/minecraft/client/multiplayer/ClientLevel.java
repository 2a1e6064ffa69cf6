// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.*;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ClientLevel extends Level implements BlockAndTintGetter {
	public static final List<ColorResolver> COLOR_RESOLVERS = new ArrayList<>(List.of(BiomeColors.GRASS_COLOR_RESOLVER));

	public ClientLevel(DimensionType dimensionType) {
		super(true, dimensionType);
	}

	public void tick() {
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
		tickTime();
		Minecraft.getInstance().particleEngine.tick();
	}

	/**
	 * Colors come straight from the biome at pos with no neighbor blending or cache, unlike the
	 * game.
	 */
	public int getBlockTint(BlockPos pos, ColorResolver resolver) {
		if (!COLOR_RESOLVERS.contains(resolver)) throw new IllegalStateException("Color resolver not registered");
		return resolver.getColor(getBiome(pos).value(), pos.getX(), pos.getZ());
	}

	public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		super.addParticle(options, x, y, z, xd, yd, zd);
		Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, xd, yd, zd);
	}
}
