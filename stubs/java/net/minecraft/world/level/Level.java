// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;

public abstract class Level implements LevelAccessor {
	public static final int TICKS_PER_DAY = 24000;
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final DimensionType dimensionType;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<int[]> levelEvents = new ArrayList<>();
	private final List<SoundEvent> playedSounds = new ArrayList<>();
	private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private long dayTime;
	private int skyDarken;

	protected Level(boolean isClientSide, DimensionType dimensionType) {
		this.isClientSide = isClientSide;
		this.dimensionType = dimensionType;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public DimensionType dimensionType() {
		return dimensionType;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.HOST;
	}

	public RandomSource getRandom() {
		return random;
	}

	/**
	 * Always accepts the entity. The game can refuse one, for example one with a duplicate UUID.
	 */
	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		entities.removeIf(Entity::isRemoved);
		return entities;
	}

	@Nullable
	public Entity getEntity(UUID uuid) {
		return getEntities().stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null);
	}

	public void neighborChanged(BlockState state, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	public List<? extends Player> players() {
		return getEntities().stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	public long getGameTime() {
		// Returns the same counter as getDayTime. In the game the two are separate, and setting
		// the day time leaves game time unchanged.
		return dayTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
		updateSkyBrightness();
	}

	protected void tickTime() {
		dayTime++;
	}

	/**
	 * Follows only the time of day. The game's version also darkens the sky for rain and thunder.
	 */
	public void updateSkyBrightness() {
		double angle = (dayTime - 6000L) / 24000.0 * 2.0 * Math.PI;
		double light = Mth.clamp(Math.cos(angle) * 2.0 + 0.5, 0.0, 1.0);
		this.skyDarken = (int) Math.round((1.0 - light) * 11.0);
	}

	public void setBiome(BlockPos pos, ResourceKey<Biome> biome) {
		biomes.put(new BlockPos(pos.getX(), 0, pos.getZ()), registryAccess().registryOrThrow(Registries.BIOME).getHolderOrThrow(biome));
	}

	public Holder<Biome> getBiome(BlockPos pos) {
		Holder<Biome> biome = biomes.get(new BlockPos(pos.getX(), 0, pos.getZ()));
		return biome != null ? biome : LevelAccessor.super.getBiome(pos);
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old == state) return false;
		if (state.isAir()) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		if (!old.is(state.getBlock())) {
			old.onRemove(this, pos, state, false);
			blockEntities.remove(pos);
			BlockEntity be = state.getBlock() instanceof EntityBlock eb ? eb.newBlockEntity(pos, state) : null;
			if (be != null) {
				be.setLevel(this);
				blockEntities.put(pos, be);
			}
		} else if (blockEntities.containsKey(pos)) {
			blockEntities.get(pos).setBlockState(state);
		}
		// Only shape updates reach the neighbours. neighborChanged is empty and the neighbour and
		// client update flag bits are ignored, so neighbour reactions from the game never fire
		// here.
		for (Direction d : (flags & Block.UPDATE_KNOWN_SHAPE) == 0 ? Direction.values() : new Direction[0]) {
			BlockPos np = pos.relative(d);
			BlockState ns = getBlockState(np);
			BlockState updated = ns.updateShape(d.getOpposite(), state, this, np, pos);
			if (updated != ns) setBlock(np, updated, flags);
		}
		return true;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tickBlockEntities() {
		for (BlockEntity be : List.copyOf(blockEntities.values())) {
			BlockState state = getBlockState(be.getBlockPos());
			if (be.getLevel() == this && state.getBlock() instanceof EntityBlock eb && blockEntities.get(be.getBlockPos()) == be) {
				BlockEntityTicker ticker = eb.getTicker(this, state, be.getType());
				if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
			}
		}
	}

	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public void levelEvent(@Nullable Player player, int event, BlockPos pos, int data) {
		levelEvents.add(new int[]{event, pos.getX(), pos.getY(), pos.getZ(), data});
	}

	public List<int[]> levelEvents() {
		return levelEvents;
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(sound);
	}

	public void playLocalSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playedSounds.add(sound);
	}

	public FluidState getFluidState(BlockPos pos) {
		return getBlockState(pos).getFluidState();
	}

	public Difficulty getDifficulty() {
		// Fixed at NORMAL, unlike the game, where it comes from the world settings.
		return Difficulty.NORMAL;
	}

	public List<SoundEvent> playedSounds() {
		return playedSounds;
	}

	public void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) {
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}
}
