// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class BuiltInRegistries {
	public static final MappedRegistry<Registry<?>> REGISTRY =
			new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
	/**
	 * Plain registries: an unknown id gives null here, where the game's block, item and entity
	 * type registries fall back to a default entry.
	 */
	public static final Registry<Block> BLOCK = registerSimple(Registries.BLOCK);
	public static final Registry<EntityType<?>> ENTITY_TYPE = registerSimple(Registries.ENTITY_TYPE);
	public static final Registry<Item> ITEM = registerSimple(Registries.ITEM);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = registerSimple(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<Feature<?>> FEATURE = registerSimple(Registries.FEATURE);
	public static final Registry<TreeDecoratorType<?>> TREE_DECORATOR_TYPE = registerSimple(Registries.TREE_DECORATOR_TYPE);
	public static final Registry<MemoryModuleType<?>> MEMORY_MODULE_TYPE = registerSimple(Registries.MEMORY_MODULE_TYPE);
	public static final Registry<SensorType<?>> SENSOR_TYPE = registerSimple(Registries.SENSOR_TYPE);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = registerSimple(Registries.PARTICLE_TYPE);
	public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT);
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = registerSimple(Registries.DATA_COMPONENT_TYPE);
	public static final Registry<Biome> BIOME = registerSimple(Registries.BIOME);
	public static final Registry<ArmorMaterial> ARMOR_MATERIAL = registerSimple(Registries.ARMOR_MATERIAL);
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = registerSimple(Registries.RECIPE_SERIALIZER);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registerSimple(Registries.CREATIVE_MODE_TAB);

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T> Registry<T> registerSimple(ResourceKey<? extends Registry<T>> key) {
		MappedRegistry<T> registry = new MappedRegistry<>(key);
		REGISTRY.register((ResourceKey) key, registry);
		return registry;
	}
}
