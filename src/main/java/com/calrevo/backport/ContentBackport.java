/*
 * Sets up the mod and its content. The constructor forces a fixed list of content-holder classes
 * to initialize, calls Reg.finalizeItems, then attaches every deferred register to the mod event
 * bus and registers the common config. The nested subscriber then handles later mod-bus events. It
 * creates the unsynced spawn-condition registry and adds eight data-pack variant registries. It
 * also supplies attributes for two entity types, lets three vanilla block entity types accept new
 * blocks, and runs Reg and weathering setup on the main thread during common setup.
 */
package com.calrevo.backport;

import com.calrevo.backport.data.BackportedKeys;
import com.calrevo.backport.data.BackportedRegistries;
import com.calrevo.backport.particles.BackportedParticleTypes;
import com.calrevo.backport.registration.Reg;
import com.calrevo.backport.world.entity.BackportedEntityTypes;
import com.calrevo.backport.world.entity.ai.memory.BackportedMemoryModuleType;
import com.calrevo.backport.world.entity.ai.sensing.BackportedSensorTypes;
import com.calrevo.backport.world.entity.animal.BackportedEntityDataSerializers;
import com.calrevo.backport.world.entity.animal.CatSoundVariant;
import com.calrevo.backport.world.entity.animal.ChickenSoundVariant;
import com.calrevo.backport.world.entity.animal.ChickenVariant;
import com.calrevo.backport.world.entity.animal.CowSoundVariant;
import com.calrevo.backport.world.entity.animal.CowVariant;
import com.calrevo.backport.world.entity.animal.PigSoundVariant;
import com.calrevo.backport.world.entity.animal.PigVariant;
import com.calrevo.backport.world.entity.animal.WolfSoundVariant;
import com.calrevo.backport.world.entity.animal.happyghast.HappyGhast;
import com.calrevo.backport.world.entity.monster.creaking.Creaking;
import com.calrevo.backport.world.entity.variant.BiomeCheck;
import com.calrevo.backport.world.entity.variant.SpawnCondition;
import com.calrevo.backport.world.item.BackportedArmorMaterials;
import com.calrevo.backport.world.item.BackportedItems;
import com.calrevo.backport.world.item.crafting.BackportedRecipeSerializers;
import com.calrevo.backport.world.level.block.BackportedBlocks;
import com.calrevo.backport.world.level.block.entity.BackportedBlockEntityTypes;
import com.calrevo.backport.world.other.feature.BackportedFeatures;
import com.calrevo.backport.world.other.treedecorators.BackportedTreeDecoratorTypes;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DataPackRegistryEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NewRegistryEvent;
import net.neoforged.neoforge.registries.RegistryBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ContentBackport.MOD_ID)
public class ContentBackport {
	
	public static final String MOD_ID = "backport";

	public static final String MOD_NAME = "Content Backport";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

	/**
	 * Uses the minecraft namespace, so each block gets a minecraft: id rather than one under
	 * MOD_ID; the item and sound registers below do the same.
	 */
	public static final DeferredRegister.Blocks BLOCKS_MC = DeferredRegister.createBlocks("minecraft");

	public static final DeferredRegister.Items ITEMS_MC = DeferredRegister.createItems("minecraft");

	public static final DeferredRegister<SoundEvent> SOUND_EVENTS_MC = DeferredRegister.create(Registries.SOUND_EVENT, "minecraft");

	/**
	 * Built on the same key that newRegistries later creates the registry from, so its entries
	 * land in that custom registry.
	 */
	public static final DeferredRegister<MapCodec<? extends SpawnCondition>> SPAWN_CONDITION_TYPES_MC = DeferredRegister.create(BackportedKeys.SPAWN_CONDITION_TYPE, "minecraft");

	/**
	 * Registers BiomeCheck's map codec in that registry under the id minecraft:biome.
	 */
	public static final DeferredHolder<MapCodec<? extends SpawnCondition>, MapCodec<BiomeCheck>> BIOME_SPAWN_CONDITION = SPAWN_CONDITION_TYPES_MC.register("biome", () -> BiomeCheck.MAP_CODEC);
	
	public ContentBackport(IEventBus modEventBus, ModContainer modContainer) {
		
		// Assigned before the loop below, so any static initializer run there that reads Reg's
		// blocks or items sees these two registers.
		Reg.blocks = BLOCKS_MC;
		Reg.items = ITEMS_MC;

		// Loading each class with initialize set to true runs its static initializer now, in this
		// listed order. Its static content fields therefore exist before finalizeItems runs and
		// before the registers are attached to the bus.
		for (var clazz : new Class<?>[]{
			BackportedBlocks.class,
			BackportedSoundEvents.class,
			BackportedArmorMaterials.class,
			BackportedItems.class,
			BackportedEntityTypes.class,
			BackportedBlockEntityTypes.class,
			BackportedMemoryModuleType.class,
			BackportedSensorTypes.class,
			BackportedEntityDataSerializers.class,
			BackportedRecipeSerializers.class
		}) {
			try {
				Class.forName(clazz.getName(), true, clazz.getClassLoader());
			} catch (ClassNotFoundException e) {
				// The class literal already loaded each class through this same loader, so a
				// lookup by its name is not expected to fail; if it did, construction stops here.
				throw new AssertionError(e);
			}
		}
		// Called only after every listed class has finished initializing.
		Reg.finalizeItems();
		
		// Each register subscribes to the mod bus and adds its entries when the matching registry
		// event fires; a register that is never attached here contributes nothing.
		BLOCKS_MC.register(modEventBus);
		ITEMS_MC.register(modEventBus);
		SOUND_EVENTS_MC.register(modEventBus);
		BackportedParticleTypes.PARTICLE_TYPE.register(modEventBus);
		BackportedTreeDecoratorTypes.TREE_DECORATOR_TYPE.register(modEventBus);
		BackportedFeatures.FEATURE.register(modEventBus);
		BackportedEntityTypes.ENTITY_TYPE.register(modEventBus);
		BackportedBlockEntityTypes.BLOCK_ENTITY_TYPE.register(modEventBus);

		BackportedMemoryModuleType.MEMORY_MODULE_TYPES.register(modEventBus);
		BackportedSensorTypes.SENSOR_TYPES.register(modEventBus);
		BackportedEntityDataSerializers.SERIALIZERS.register(modEventBus);
		BackportedRecipeSerializers.SERIALIZERS.register(modEventBus);
		BackportedArmorMaterials.ARMOR_MATERIALS.register(modEventBus);
		// This register's target registry does not exist yet: newRegistries creates it from
		// NewRegistryEvent, which fires before entries are registered.
		SPAWN_CONDITION_TYPES_MC.register(modEventBus);
		// Registers Config.SPEC as this mod's common config.
		modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
	}

	/**
	 * Subscribes to the mod bus, where setup and registry events are posted.
	 */
	@EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.MOD)
	public static class CommonModSetup {
		@SubscribeEvent
		public static void commonSetup(FMLCommonSetupEvent event) {
			// enqueueWork defers the lambda to the main thread after parallel setup, so the two
			// calls run one after the other, in this order, without racing other mods' setup work.
			event.enqueueWork(() -> {
				Reg.applyCommon();
				BackportedBlocks.populateWeatheringMaps();
			});
		}

		@SubscribeEvent
		public static void addExtraBlocksToBETypes(BlockEntityTypeAddBlocksEvent event) {
			// A vanilla block entity type accepts only the blocks listed for it. Adding the pale
			// oak standing and wall signs here lets those blocks use the vanilla sign block
			// entity.
			event.modify(
				BlockEntityType.SIGN,
				BackportedBlocks.PALE_OAK_SIGN.get(),
				BackportedBlocks.PALE_OAK_WALL_SIGN.get()
			);
			event.modify(
				BlockEntityType.HANGING_SIGN,
				BackportedBlocks.PALE_OAK_HANGING_SIGN.get(),
				BackportedBlocks.PALE_OAK_WALL_HANGING_SIGN.get()
			);
			// Eight copper chests share the vanilla chest block entity type: four weathering
			// stages, each plain and waxed.
			event.modify(
				BlockEntityType.CHEST,
				BackportedBlocks.COPPER_CHEST.get(),
				BackportedBlocks.EXPOSED_COPPER_CHEST.get(),
				BackportedBlocks.WEATHERED_COPPER_CHEST.get(),
				BackportedBlocks.OXIDIZED_COPPER_CHEST.get(),
				BackportedBlocks.WAXED_COPPER_CHEST.get(),
				BackportedBlocks.WAXED_EXPOSED_COPPER_CHEST.get(),
				BackportedBlocks.WAXED_WEATHERED_COPPER_CHEST.get(),
				BackportedBlocks.WAXED_OXIDIZED_COPPER_CHEST.get()
			);
		}

		@SubscribeEvent
		public static void createAttributes(EntityAttributeCreationEvent event) {
			// Stores the attribute set built by each entity class for its registered type.
			event.put(BackportedEntityTypes.CREAKING.get(), Creaking.createAttributes().build());
			event.put(BackportedEntityTypes.HAPPY_GHAST.get(), HappyGhast.createAttributes().build());
		}

		@SubscribeEvent
		public static void newRegistries(NewRegistryEvent event) {
			// sync(false) keeps this registry out of client synchronization. The created registry
			// goes into a static field, so other code can reach it after this event.
			BackportedRegistries.SPAWN_CONDITION_TYPE = event.create(new RegistryBuilder<>(BackportedKeys.SPAWN_CONDITION_TYPE).sync(false));
		}

		@SubscribeEvent
		public static void newDataPackRegistries(DataPackRegistryEvent.NewRegistry event) {
			// Each call adds a data-pack registry. DIRECT_CODEC reads entries from data packs, and
			// the network codec is used to send entries to clients; this repeats for the eight
			// cow, pig, chicken, wolf and cat variant keys.
			event.dataPackRegistry(
				BackportedKeys.COW_VARIANT,
				CowVariant.DIRECT_CODEC,
				CowVariant.NETWORK_CODEC
			);
			event.dataPackRegistry(
				BackportedKeys.PIG_VARIANT,
				PigVariant.DIRECT_CODEC,
				PigVariant.NETWORK_CODEC
			);
			event.dataPackRegistry(
				BackportedKeys.CHICKEN_VARIANT,
				ChickenVariant.DIRECT_CODEC,
				ChickenVariant.NETWORK_CODEC
			);
			event.dataPackRegistry(
				BackportedKeys.WOLF_SOUND_VARIANT,
				WolfSoundVariant.DIRECT_CODEC,
				WolfSoundVariant.NETWORK_CODEC
			);
			event.dataPackRegistry(
				BackportedKeys.COW_SOUND_VARIANT,
				CowSoundVariant.DIRECT_CODEC,
				CowSoundVariant.NETWORK_CODEC
			);
			event.dataPackRegistry(
				BackportedKeys.CHICKEN_SOUND_VARIANT,
				ChickenSoundVariant.DIRECT_CODEC,
				ChickenSoundVariant.NETWORK_CODEC
			);
			event.dataPackRegistry(
				BackportedKeys.PIG_SOUND_VARIANT,
				PigSoundVariant.DIRECT_CODEC,
				PigSoundVariant.NETWORK_CODEC
			);
			event.dataPackRegistry(
				BackportedKeys.CAT_SOUND_VARIANT,
				CatSoundVariant.DIRECT_CODEC,
				CatSoundVariant.NETWORK_CODEC
			);
		}
	}
}
