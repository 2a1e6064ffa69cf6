// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class FlowerPotBlock extends Block {
	private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;
	@Nullable
	private final Supplier<FlowerPotBlock> emptyPot;
	private final Supplier<? extends Block> potted;

	public FlowerPotBlock(@Nullable Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> potted, Properties properties) {
		super(properties);
		this.emptyPot = emptyPot;
		this.potted = potted;
		this.fullPots = emptyPot == null ? new HashMap<>() : Map.of();
	}

	public FlowerPotBlock getEmptyPot() {
		return emptyPot == null ? this : emptyPot.get();
	}

	public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
		if (getEmptyPot() != this) throw new IllegalArgumentException("Cannot add plant to non-empty pot: " + this);
		fullPots.put(flower, fullPot);
	}

	public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() {
		return Collections.unmodifiableMap(fullPots);
	}

	/**
	 * The game also awards a stat and fires a block-change game event on potting, and it lets a
	 * player take the plant back out of a full pot; this stub does neither.
	 */
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		Block plant = stack.getItem() instanceof BlockItem item ? item.getBlock() : Blocks.AIR;
		Supplier<? extends Block> pot = getEmptyPot().fullPots.get(BuiltInRegistries.BLOCK.getKey(plant));
		if (potted.get() != Blocks.AIR || pot == null) {
			return ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;
		}
		level.setBlock(pos, pot.get().defaultBlockState(), 3);
		stack.consume(1, player);
		return ItemInteractionResult.sidedSuccess(level.isClientSide());
	}
}
