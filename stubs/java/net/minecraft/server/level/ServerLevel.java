// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;

public class ServerLevel extends Level implements WorldGenLevel {
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	private final List<ParticleOptions> sentParticles = new java.util.ArrayList<>();

	public ServerLevel() {
		this(DimensionType.OVERWORLD);
	}

	public ServerLevel(DimensionType dimensionType) {
		super(false, dimensionType);
	}

	public List<ServerPlayer> players() {
		return getEntities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	public ServerLevel getLevel() {
		return this;
	}

	public ServerChunkCache getChunkSource() {
		return chunkSource;
	}

	/**
	 * Records the type and returns count; the game sends packets to players and returns how many
	 * got them.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		sentParticles.add(type);
		return count;
	}

	public List<ParticleOptions> sentParticles() {
		return sentParticles;
	}

	public void randomTick(BlockPos pos) {
		BlockState state = getBlockState(pos);
		if (state.isRandomlyTicking()) {
			state.randomTick(this, pos, random);
		}
	}
}
