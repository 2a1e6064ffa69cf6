// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public static <B extends Block> RecordCodecBuilder<B, Properties> propertiesCodec() {
		return Properties.CODEC.forGetter(BlockBehaviour::properties);
	}

	public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
		return RecordCodecBuilder.mapCodec(i -> i.group(BlockBehaviour.<B>propertiesCodec()).apply(i, factory));
	}

	protected abstract MapCodec<? extends Block> codec();

	public Properties properties() {
		return properties;
	}

	public MapColor defaultMapColor() {
		return properties.mapColor.apply(((Block) this).defaultBlockState());
	}

	protected boolean isRandomlyTicking(BlockState state) {
		return properties.isRandomlyTicking;
	}

	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.block();
	}

	protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
		return properties.replaceable && (context.getItemInHand().isEmpty() || !context.getItemInHand().is(state.getBlock().asItem()));
	}

	protected FluidState getFluidState(BlockState state) {
		return Fluids.EMPTY.defaultFluidState();
	}

	protected RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}

	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
	}

	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}

	public interface StateArgumentPredicate<A> {
		boolean test(BlockState state, BlockGetter level, BlockPos pos, A value);
	}

	public enum OffsetType {
		XZ, XYZ
	}

	public static class Properties {
		public static final MapCodec<Properties> CODEC = MapCodec.unit(Properties::of);
		Function<BlockState, MapColor> mapColor = s -> MapColor.NONE;
		boolean hasCollision = true;
		boolean isRandomlyTicking;
		boolean replaceable;
		boolean isAir;
		float destroyTime;
		SoundType soundType = SoundType.STONE;

		private Properties() {
		}

		public static Properties of() {
			return new Properties();
		}

		/**
		 * Copies only the seven fields this stub keeps, while Minecraft's copy also carries light,
		 * occlusion, tool and other settings.
		 */
		public static Properties ofFullCopy(BlockBehaviour block) {
			Properties from = block.properties, p = new Properties();
			p.mapColor = from.mapColor;
			p.hasCollision = from.hasCollision;
			p.isRandomlyTicking = from.isRandomlyTicking;
			p.replaceable = from.replaceable;
			p.isAir = from.isAir;
			p.destroyTime = from.destroyTime;
			p.soundType = from.soundType;
			return p;
		}

		public static Properties ofLegacyCopy(BlockBehaviour block) {
			return ofFullCopy(block);
		}

		public Properties mapColor(MapColor color) {
			return mapColor(s -> color);
		}

		/**
		 * The predicate is ignored here, unlike Minecraft, which stores it to decide where mobs
		 * may spawn.
		 */
		public Properties isValidSpawn(StateArgumentPredicate<EntityType<?>> predicate) {
			return this;
		}

		public Properties mapColor(Function<BlockState, MapColor> color) {
			this.mapColor = color;
			return this;
		}

		public Properties noCollission() {
			this.hasCollision = false;
			return this;
		}

		/**
		 * A no-op here, while Minecraft clears the block's occlusion flag.
		 */
		public Properties noOcclusion() {
			return this;
		}

		public Properties randomTicks() {
			this.isRandomlyTicking = true;
			return this;
		}

		/**
		 * A no-op here, while Minecraft sets a flag so that drops need the proper tool.
		 */
		public Properties requiresCorrectToolForDrops() {
			return this;
		}

		public Properties ignitedByLava() {
			return this;
		}

		public Properties replaceable() {
			this.replaceable = true;
			return this;
		}

		public Properties forceSolidOn() {
			return this;
		}

		public Properties air() {
			this.isAir = true;
			return this;
		}

		/**
		 * The explosionResistance value is dropped here, while Minecraft stores it alongside
		 * destroy time.
		 */
		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			return this;
		}

		public Properties strength(float strength) {
			return strength(strength, strength);
		}

		public Properties instabreak() {
			return strength(0.0F);
		}

		public Properties sound(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Properties pushReaction(PushReaction pushReaction) {
			return this;
		}

		public Properties instrument(NoteBlockInstrument instrument) {
			return this;
		}

		public Properties offsetType(OffsetType offsetType) {
			return this;
		}

		/**
		 * The function is ignored here, unlike Minecraft, which stores it as the block's light
		 * emission.
		 */
		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
			return this;
		}

		public Properties isSuffocating(StatePredicate predicate) {
			return this;
		}

		public Properties isViewBlocking(StatePredicate predicate) {
			return this;
		}

		public Properties isRedstoneConductor(StatePredicate predicate) {
			return this;
		}

		public Properties dropsLike(Block block) {
			return this;
		}

		public boolean hasCollision() {
			return hasCollision;
		}

		public float destroyTime() {
			return destroyTime;
		}

		public SoundType soundType() {
			return soundType;
		}
	}
}
