// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item.crafting;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;

public final class Ingredient implements Predicate<ItemStack> {
	private static final Codec<Value> VALUE_CODEC = Codec.either(
			BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").codec().xmap(ItemValue::new, ItemValue::item),
			ResourceLocation.CODEC.fieldOf("tag").codec().<Value>xmap(id -> new TagValue(TagKey.create(Registries.ITEM, id)), v -> ((TagValue) v).tag().location())
	).xmap(e -> e.map(v -> v, v -> v), v -> v instanceof ItemValue i ? Either.left(i) : Either.right(v));
	/**
	 * Handles one item or tag object only. The game also accepts an array of them, and its
	 * CODEC_NONEMPTY rejects an empty array.
	 */
	public static final Codec<Ingredient> CODEC = VALUE_CODEC.xmap(v -> new Ingredient(List.of(v)), i -> i.values.get(0));
	public static final Codec<Ingredient> CODEC_NONEMPTY = CODEC;
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of(
			(buf, ingredient) -> {
				ItemStack[] items = ingredient.getItems();
				buf.writeVarInt(items.length);
				for (ItemStack stack : items) ItemStack.STREAM_CODEC.encode(buf, stack);
			},
			buf -> {
				List<Value> values = new ArrayList<>();
				// Keeps only the item of each decoded stack, so any count or components sent are
				// dropped.
				for (int i = buf.readVarInt(); i > 0; i--) values.add(new ItemValue(ItemStack.STREAM_CODEC.decode(buf).getItem()));
				return new Ingredient(values);
			});
	private final List<Value> values;

	private Ingredient(List<Value> values) {
		this.values = List.copyOf(values);
	}

	public static Ingredient of(TagKey<Item> tag) {
		return new Ingredient(List.of(new TagValue(tag)));
	}

	public boolean test(ItemStack stack) {
		return stack != null && !stack.isEmpty() && values.stream().anyMatch(v -> v.test(stack));
	}

	public ItemStack[] getItems() {
		return values.stream().flatMap(Value::items).distinct().map(ItemStack::new).toArray(ItemStack[]::new);
	}

	private interface Value {
		boolean test(ItemStack stack);

		Stream<Item> items();
	}

	private record ItemValue(Item item) implements Value {
		public boolean test(ItemStack stack) {
			return stack.is(item);
		}

		public Stream<Item> items() {
			return Stream.of(item);
		}
	}

	private record TagValue(TagKey<Item> tag) implements Value {
		public boolean test(ItemStack stack) {
			return stack.is(tag);
		}

		public Stream<Item> items() {
			return StreamSupport.stream(BuiltInRegistries.ITEM.getTagOrEmpty(tag).spliterator(), false).map(Holder::value);
		}
	}
}
