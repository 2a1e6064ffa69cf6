// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.neoforge.common.ItemAbility;

public class BlockState {
	public static final Codec<BlockState> CODEC = RecordCodecBuilder.<Pair<Block, Map<String, String>>>create(i -> i.group(
			BuiltInRegistries.BLOCK.byNameCodec().fieldOf("Name").forGetter(Pair::getFirst),
			Codec.unboundedMap(Codec.STRING, Codec.STRING).optionalFieldOf("Properties", Map.of()).forGetter(Pair::getSecond)
	).apply(i, Pair::of)).comapFlatMap(BlockState::fromNames, s -> Pair.of(s.getBlock(), s.propertyNames()));
	@javax.annotation.Nullable
	public BlockState getToolModifiedState(UseOnContext context, ItemAbility ability, boolean simulate) {
		return getBlock().getToolModifiedState(this, context, ability, simulate);
	}

	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;
	private final StateDefinition<Block, BlockState> definition;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, BlockState> definition) {
		this.owner = owner;
		this.values = values;
		this.definition = definition;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static DataResult<BlockState> fromNames(Pair<Block, Map<String, String>> names) {
		BlockState state = names.getFirst().defaultBlockState();
		for (Map.Entry<String, String> e : names.getSecond().entrySet()) {
			Property property = names.getFirst().getStateDefinition().getProperty(e.getKey());
			Optional<Comparable> value = property == null ? Optional.empty() : property.getValue(e.getValue());
			if (value.isEmpty()) return DataResult.error(() -> "Bad property " + e + " of " + names.getFirst());
			state = state.setValue(property, value.get());
		}
		return DataResult.success(state);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private Map<String, String> propertyNames() {
		Map<String, String> names = new LinkedHashMap<>();
		values.forEach((p, v) -> names.put(p.getName(), ((Property) p).getName(v)));
		return names;
	}

	public Block getBlock() {
		return owner;
	}

	public boolean hasProperty(Property<?> property) {
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		Comparable<?> v = values.get(property);
		if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return (T) v;
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
		Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
		next.put(property, value);
		return definition.state(next);
	}

	public <T extends Comparable<T>> BlockState cycle(Property<T> property) {
		List<T> possible = property.getPossibleValues();
		int i = possible.indexOf(getValue(property));
		return setValue(property, possible.get((i + 1) % possible.size()));
	}

	public boolean is(Block block) {
		return owner == block;
	}

	public boolean is(TagKey<Block> tag) {
		return BuiltInRegistries.BLOCK.wrapAsHolder(owner).is(tag);
	}

	public boolean isAir() {
		return owner.properties().isAir;
	}

	public boolean canBeReplaced(BlockPlaceContext context) {
		return owner.canBeReplaced(this, context);
	}

	public VoxelShape getShape(BlockGetter level, BlockPos pos) {
		return owner.getShape(this, level, pos, CollisionContext.empty());
	}

	/**
	 * The face and support type are ignored here, and only an exact full-cube shape passes, unlike
	 * Minecraft, which tests the given face against the support type.
	 */
	public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
		return isFaceSturdy(level, pos, face, SupportType.FULL);
	}

	public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face, SupportType support) {
		return isSolid() && getShape(level, pos) == Shapes.block();
	}

	/**
	 * Any non-air block with collision counts here, while Minecraft derives solidity from the
	 * collision shape's size unless it is forced.
	 */
	public boolean isSolid() {
		return !isAir() && owner.properties().hasCollision();
	}

	public FluidState getFluidState() {
		return owner.getFluidState(this);
	}

	public boolean isRandomlyTicking() {
		return owner.isRandomlyTicking(this);
	}

	public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
		owner.randomTick(this, level, pos, random);
	}

	public boolean canSurvive(LevelReader level, BlockPos pos) {
		return owner.canSurvive(this, level, pos);
	}

	public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return owner.updateShape(this, direction, neighborState, level, pos, neighborPos);
	}

	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		owner.onRemove(this, level, pos, newState, movedByPiston);
	}

	public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
		return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
	}

	public String toString() {
		String props = values.entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue()).collect(Collectors.joining(","));
		return "Block{" + BuiltInRegistries.BLOCK.getKey(owner) + "}" + (props.isEmpty() ? "" : "[" + props + "]");
	}
}
