// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.client.event;

import java.util.List;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.world.level.ColorResolver;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
	public static class Block extends RegisterColorHandlersEvent {
		private final BlockColors blockColors;

		public Block(BlockColors blockColors) {
			this.blockColors = blockColors;
		}

		public BlockColors getBlockColors() {
			return blockColors;
		}
	}

	public static class Item extends RegisterColorHandlersEvent {
		private final ItemColors itemColors;

		public Item(ItemColors itemColors) {
			this.itemColors = itemColors;
		}

		public ItemColors getItemColors() {
			return itemColors;
		}
	}

	public static class ColorResolvers extends RegisterColorHandlersEvent {
		private final List<ColorResolver> resolvers;

		public ColorResolvers(List<ColorResolver> resolvers) {
			this.resolvers = resolvers;
		}

		public void register(ColorResolver resolver) {
			resolvers.add(resolver);
		}
	}
}
