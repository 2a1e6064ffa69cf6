// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	/**
	 * Unlike the game's codec, this one has no components field, so any component patch (damage,
	 * names and the like) is lost on save and load.
	 */
	public static final Codec<ItemStack> CODEC = RecordCodecBuilder.create(i -> i.group(
			BuiltInRegistries.ITEM.byNameCodec().fieldOf("id").forGetter(ItemStack::getItem),
			Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::getCount)).apply(i, ItemStack::new));
	public static final Codec<ItemStack> OPTIONAL_CODEC = Codec.either(CODEC, Codec.unit(() -> EMPTY))
			.xmap(e -> e.map(s -> s, s -> s), s -> s.isEmpty() ? Either.right(s) : Either.left(s));
	public static final Codec<ItemStack> STRICT_CODEC = CODEC.validate(s -> s.isEmpty()
			? DataResult.error(() -> "Item must not be minecraft:air") : DataResult.success(s));
	/**
	 * Writes only the count and the item id. The game also sends the component patch, which is
	 * dropped here.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of(
			(buf, s) -> {
				buf.writeVarInt(s.getCount());
				if (!s.isEmpty()) buf.writeUtf(BuiltInRegistries.ITEM.getKey(s.getItem()).toString());
			},
			buf -> {
				int n = buf.readVarInt();
				return n <= 0 ? EMPTY : new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(buf.readUtf())), n);
			});
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Optional<?>> patch = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void consume(int n, LivingEntity entity) {
		if (entity == null || !entity.hasInfiniteMaterials()) shrink(n);
	}

	public void shrink(int n) {
		count -= n;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean is(TagKey<Item> tag) {
		return getItem().builtInRegistryHolder().is(tag);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) raw(type);
	}

	private Object raw(DataComponentType<?> type) {
		Optional<?> changed = patch.get(type);
		if (changed != null) return changed.orElse(null);
		return isEmpty() ? null : item.components().get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		T value = get(type);
		return value != null ? value : fallback;
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value) {
		T old = (T) raw(type);
		patch.put(type, Optional.ofNullable(value));
		return old;
	}

	public int getDamageValue() {
		return getOrDefault(DataComponents.DAMAGE, 0);
	}

	/**
	 * Stores the value as given. The game clamps it to the range from zero to the maximum damage.
	 */
	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, damage);
	}

	/**
	 * Skips the Unbreaking enchantment and the broken-item callback that the game applies.
	 */
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (getMaxDamage() <= 0 || entity.hasInfiniteMaterials()) return;
		setDamageValue(getDamageValue() + amount);
		if (getDamageValue() >= getMaxDamage()) {
			shrink(1);
			setDamageValue(0);
		}
	}

	public int getMaxDamage() {
		return getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	public DataComponentPatch getComponentsPatch() {
		return new DataComponentPatch(patch);
	}

	public void applyComponents(DataComponentPatch changes) {
		changes.entrySet().forEach(e -> patch.put(e.getKey(), e.getValue()));
	}

	public ItemStack copy() {
		return copyWithCount(getCount());
	}

	public ItemStack copyWithCount(int n) {
		if (isEmpty()) return EMPTY;
		ItemStack copy = new ItemStack(item, n);
		copy.patch.putAll(patch);
		return copy;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		if (a.getItem() != b.getItem()) return false;
		return a.isEmpty() && b.isEmpty() || Objects.equals(a.patch, b.patch);
	}

	public String toString() {
		return getCount() + " " + getItem();
	}
}
