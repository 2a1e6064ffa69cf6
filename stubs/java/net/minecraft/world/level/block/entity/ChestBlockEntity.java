// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.entity;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity implements Container {
	private final NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);

	public ChestBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.CHEST, pos, state);
	}

	public int getContainerSize() {
		return items.size();
	}

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
		setChanged();
	}

	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		// Writes a positional list including empty stacks, unlike Minecraft, which saves only
		// non-empty stacks, each tagged with a Slot byte.
		tag.put("Items", ItemStack.OPTIONAL_CODEC.listOf().encodeStart(registries.createSerializationContext(NbtOps.INSTANCE), items).getOrThrow());
	}

	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		List<ItemStack> loaded = ItemStack.OPTIONAL_CODEC.listOf().parse(registries.createSerializationContext(NbtOps.INSTANCE), tag.get("Items")).result().orElse(List.of());
		for (int i = 0; i < items.size(); i++) {
			items.set(i, i < loaded.size() ? loaded.get(i) : ItemStack.EMPTY);
		}
	}
}
