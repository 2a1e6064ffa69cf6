// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.neoforge.common.ItemAbility;

public class Block extends BlockBehaviour implements ItemLike {
	/**
	 * Always null in this stub, while NeoForge's default returns the vanilla axe, shovel and hoe
	 * conversions for the matching ability.
	 */
	@Nullable
	public BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility ability, boolean simulate) {
		return null;
	}

	public static final MapCodec<Block> CODEC = simpleCodec(Block::new);
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;
	public static final int UPDATE_ALL_IMMEDIATE = 11;
	public static final int UPDATE_KNOWN_SHAPE = 16;
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;

	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		this.stateDefinition = builder.create(BlockState::new);
		registerDefaultState(stateDefinition.any());
	}

	protected MapCodec<? extends Block> codec() {
		return CODEC;
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void registerDefaultState(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState defaultBlockState() {
		return defaultBlockState;
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return stateDefinition;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public final BlockState withPropertiesOf(BlockState other) {
		BlockState state = defaultBlockState;
		for (Property p : other.getBlock().getStateDefinition().getProperties()) {
			if (state.hasProperty(p)) state = state.setValue(p, other.getValue(p));
		}
		return state;
	}

	@Nullable
	public BlockState getStateForPlacement(BlockPlaceContext ctx) {
		return defaultBlockState();
	}

	public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
	}

	public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return Shapes.box(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
	}

	/**
	 * Drops at the block centre here, with no random offset or block-drop gamerule check as in the
	 * game.
	 */
	public static void popResource(Level level, BlockPos pos, ItemStack stack) {
		if (!level.isClientSide() && !stack.isEmpty()) {
			level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
		}
	}

	public Item asItem() {
		return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
	}

	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
	}
}
