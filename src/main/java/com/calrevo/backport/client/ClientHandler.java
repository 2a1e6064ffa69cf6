/*
 * Client-side setup for the mod's content. The mod-bus subscriber registers particle providers, a
 * reload listener and color resolver for the dry foliage colormap, entity and block entity
 * renderers, and model layer definitions. It also registers custom item renderers for copper golem
 * statues and copper chests, and hands render types and block and item colors to Reg. On each
 * resource reload the listener reads the colormap and passes its pixels to DryFoliageColor. The
 * game-bus subscriber recomputes sky brightness on client levels before each level tick.
 */
package com.calrevo.backport.client;

import com.calrevo.backport.ContentBackport;
import com.calrevo.backport.client.model.BackportedModelLayers;
import com.calrevo.backport.client.model.CopperGolemStatueModel;
import com.calrevo.backport.client.model.CreakingModel;
import com.calrevo.backport.client.model.HappyGhastHarnessModel;
import com.calrevo.backport.client.model.HappyGhastModel;
import com.calrevo.backport.client.model.animal.BackportedBabyChickenModel;
import com.calrevo.backport.client.model.animal.BackportedBabyCowModel;
import com.calrevo.backport.client.model.animal.BackportedBabyPigModel;
import com.calrevo.backport.client.model.animal.BackportedCowModelBase;
import com.calrevo.backport.client.model.animal.BackportedPigModelBase;
import com.calrevo.backport.client.model.animal.ColdChickenModel;
import com.calrevo.backport.client.model.animal.ColdCowModel;
import com.calrevo.backport.client.model.animal.ColdPigModel;
import com.calrevo.backport.client.model.animal.WarmCowModel;
import com.calrevo.backport.client.particle.FireflyParticle;
import com.calrevo.backport.client.particle.SimpleVerticalParticle;
import com.calrevo.backport.client.particle.TrailParticle;
import com.calrevo.backport.client.renderer.ChickenVariantRenderer;
import com.calrevo.backport.client.renderer.CopperChestItemRenderer;
import com.calrevo.backport.client.renderer.CopperGolemStatueBlockEntityRenderer;
import com.calrevo.backport.client.renderer.CopperGolemStatueItemRenderer;
import com.calrevo.backport.client.renderer.CowVariantRenderer;
import com.calrevo.backport.client.renderer.CreakingRenderer;
import com.calrevo.backport.client.renderer.HappyGhastRenderer;
import com.calrevo.backport.client.renderer.PigVariantRenderer;
import com.calrevo.backport.client.renderer.ShelfBlockEntityRenderer;
import com.calrevo.backport.particles.BackportedParticleTypes;
import com.calrevo.backport.registration.Reg;
import com.calrevo.backport.util.DryFoliageColor;
import com.calrevo.backport.world.entity.BackportedEntityTypes;
import com.calrevo.backport.world.level.block.BackportedBlocks;
import com.calrevo.backport.world.level.block.entity.BackportedBlockEntityTypes;

import java.io.IOException;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.FlameParticle;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.resources.LegacyStuffWrapper;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimplePreparableReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Holds no state of its own; the two nested subscriber classes do all the work.
 */
public class ClientHandler {
	/**
	 * Limited to Dist.CLIENT, so these handlers are not subscribed on a dedicated server, where
	 * the client classes they use are absent.
	 */
	@EventBusSubscriber(value = Dist.CLIENT, modid = ContentBackport.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
	public static class ModBus {
		@SubscribeEvent
		public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
			// registerSpriteSet hands each provider constructor the sprite set loaded for its
			// particle type.
			event.registerSpriteSet(BackportedParticleTypes.TRAIL.get(), TrailParticle.Provider::new);
			event.registerSpriteSet(BackportedParticleTypes.FIREFLY.get(), FireflyParticle.FireflyProvider::new);

			event.registerSpriteSet(BackportedParticleTypes.PAUSE_MOB_GROWTH.get(), SimpleVerticalParticle.PauseMobGrowthProvider::new);
			event.registerSpriteSet(BackportedParticleTypes.RESET_MOB_GROWTH.get(), SimpleVerticalParticle.ResetMobGrowthProvider::new);

			// The copper fire flame reuses the vanilla flame provider, so it behaves like an
			// ordinary flame while drawing from its own particle type's sprites.
			event.registerSpriteSet(BackportedParticleTypes.COPPER_FIRE_FLAME.get(), FlameParticle.Provider::new);
		}

		@SubscribeEvent
		public static void registerReloadListeners(RegisterClientReloadListenersEvent event) {
			// The listener runs on every resource reload, so a resource pack that replaces the
			// colormap takes effect after a reload.
			event.registerReloadListener(
				new SimplePreparableReloadListener<int[]>() {
					// withDefaultNamespace puts the texture in the minecraft namespace, so
					// resource packs can override it at the vanilla colormap path.
					private static final ResourceLocation LOCATION = ResourceLocation.withDefaultNamespace("textures/colormap/dry_foliage.png");

					// Runs in the preparation phase, off the main thread, and only reads the
					// pixels. A missing or unreadable texture throws and fails the reload rather
					// than passing empty data on to apply.
					@Override
					protected int[] prepare(ResourceManager manager, ProfilerFiller profiler) {
						try {
							return LegacyStuffWrapper.getPixels(manager, LOCATION);
						} catch (IOException exception) {
							throw new IllegalStateException("Failed to load dry foliage color texture", exception);
						}
					}

					// Runs on the main thread after prepare succeeds, so DryFoliageColor changes
					// only once the pixels have been read in full.
					@Override
					protected void apply(int[] pixels, ResourceManager resourceManager, ProfilerFiller profiler) {
						DryFoliageColor.init(pixels);
					}
				}
			);
		}

		@SubscribeEvent
		public static void registerColorResolvers(RegisterColorHandlersEvent.ColorResolvers event) {
			// Registers the resolver with the client so biome-blended dry foliage colors can be
			// looked up through it.
			event.register(ColorHandling.DRY_FOLIAGE_COLOR_RESOLVER);
		}

		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Deferred to the main thread after parallel client setup, where render types can be
			// assigned safely.
			event.enqueueWork(Reg::applyClientRenderTypes);
		}

		@SubscribeEvent
		public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
			// Delegates to Reg, which receives the block color registry directly.
			Reg.applyBlockColors(event.getBlockColors());
		}

		@SubscribeEvent
		public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
			// Delegates to Reg, which receives the item color registry directly.
			Reg.applyItemColors(event.getItemColors());
		}

		@SubscribeEvent
		public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
			event.registerEntityRenderer(BackportedEntityTypes.CREAKING.get(), CreakingRenderer::new);
			event.registerEntityRenderer(BackportedEntityTypes.HAPPY_GHAST.get(), HappyGhastRenderer::new);
			// Registering renderers for the vanilla cow, pig and chicken types replaces their
			// default renderers with the variant renderers.
			event.registerEntityRenderer(EntityType.COW, CowVariantRenderer::new);
			event.registerEntityRenderer(EntityType.PIG, PigVariantRenderer::new);
			event.registerEntityRenderer(EntityType.CHICKEN, ChickenVariantRenderer::new);

			// Renderers for the shelf and copper golem statue block entity types.
			event.registerBlockEntityRenderer(BackportedBlockEntityTypes.SHELF.get(), ShelfBlockEntityRenderer::new);
			event.registerBlockEntityRenderer(BackportedBlockEntityTypes.COPPER_GOLEM_STATUE.get(), CopperGolemStatueBlockEntityRenderer::new);
		}

		@SubscribeEvent
		public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
			event.registerLayerDefinition(BackportedModelLayers.CREAKING, CreakingModel::createBodyLayer);
			event.registerLayerDefinition(BackportedModelLayers.HAPPY_GHAST, HappyGhastModel::createBodyLayer);
			event.registerLayerDefinition(BackportedModelLayers.HAPPY_GHAST_HARNESS, HappyGhastHarnessModel::createBodyLayer);

			event.registerLayerDefinition(BackportedModelLayers.COW_COLD, ColdCowModel::createBodyLayer);
			event.registerLayerDefinition(BackportedModelLayers.COW_WARM, WarmCowModel::createBodyLayer);
			// Built inline from the shared base cow mesh with a 64 by 64 texture size.
			event.registerLayerDefinition(BackportedModelLayers.COW_NORMAL, () -> LayerDefinition.create(BackportedCowModelBase.createBaseCowModel(), 64, 64));
			event.registerLayerDefinition(BackportedModelLayers.COW_BABY, BackportedBabyCowModel::createBodyLayer);

			event.registerLayerDefinition(BackportedModelLayers.PIG_COLD, ColdPigModel::createBodyLayer);
			// CubeDeformation.NONE leaves the base pig cubes uninflated; the texture size is 64 by
			// 64.
			event.registerLayerDefinition(BackportedModelLayers.PIG_NORMAL, () -> LayerDefinition.create(BackportedPigModelBase.createBasePigModel(CubeDeformation.NONE), 64, 64));
			event.registerLayerDefinition(BackportedModelLayers.PIG_BABY, BackportedBabyPigModel::createBodyLayer);

			event.registerLayerDefinition(BackportedModelLayers.CHICKEN_COLD, ColdChickenModel::createBodyLayer);
			event.registerLayerDefinition(BackportedModelLayers.CHICKEN_BABY, BackportedBabyChickenModel::createBodyLayer);

			event.registerLayerDefinition(BackportedModelLayers.COPPER_GOLEM, CopperGolemStatueModel::createBodyLayer);
		}

		@SubscribeEvent
		public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
			// One extension instance serves all eight statue items, so they share a single
			// renderer, created on the first getCustomRenderer call rather than when this event
			// fires.
			IClientItemExtensions ext = new IClientItemExtensions() {
				private CopperGolemStatueItemRenderer renderer;

				@Override
				public BlockEntityWithoutLevelRenderer getCustomRenderer() {
					if (this.renderer == null) {
						this.renderer = new CopperGolemStatueItemRenderer();
					}
					return this.renderer;
				}
			};
			// The eight items of the four weathering stages, plain and waxed, all use the statue
			// renderer.
			event.registerItem(ext,
				BackportedBlocks.COPPER_GOLEM_STATUE.get().asItem(),
				BackportedBlocks.EXPOSED_COPPER_GOLEM_STATUE.get().asItem(),
				BackportedBlocks.WEATHERED_COPPER_GOLEM_STATUE.get().asItem(),
				BackportedBlocks.OXIDIZED_COPPER_GOLEM_STATUE.get().asItem(),
				BackportedBlocks.WAXED_COPPER_GOLEM_STATUE.get().asItem(),
				BackportedBlocks.WAXED_EXPOSED_COPPER_GOLEM_STATUE.get().asItem(),
				BackportedBlocks.WAXED_WEATHERED_COPPER_GOLEM_STATUE.get().asItem(),
				BackportedBlocks.WAXED_OXIDIZED_COPPER_GOLEM_STATUE.get().asItem()
			);

			// Same lazy, shared-renderer pattern as above, applied to the eight copper chest
			// items.
			IClientItemExtensions chestExt = new IClientItemExtensions() {
				private CopperChestItemRenderer renderer;

				@Override
				public BlockEntityWithoutLevelRenderer getCustomRenderer() {
					if (this.renderer == null) {
						this.renderer = new CopperChestItemRenderer();
					}
					return this.renderer;
				}
			};
			event.registerItem(chestExt,
				BackportedBlocks.COPPER_CHEST.get().asItem(),
				BackportedBlocks.EXPOSED_COPPER_CHEST.get().asItem(),
				BackportedBlocks.WEATHERED_COPPER_CHEST.get().asItem(),
				BackportedBlocks.OXIDIZED_COPPER_CHEST.get().asItem(),
				BackportedBlocks.WAXED_COPPER_CHEST.get().asItem(),
				BackportedBlocks.WAXED_EXPOSED_COPPER_CHEST.get().asItem(),
				BackportedBlocks.WAXED_WEATHERED_COPPER_CHEST.get().asItem(),
				BackportedBlocks.WAXED_OXIDIZED_COPPER_CHEST.get().asItem()
			);
		}
	}

	/**
	 * Subscribes to the game bus on the client only, where per-tick level events are posted.
	 */
	@EventBusSubscriber(value = Dist.CLIENT, modid = ContentBackport.MOD_ID, bus = EventBusSubscriber.Bus.GAME)
	public static class GameBus {
		@SubscribeEvent
		public static void updateSkyBrightness(LevelTickEvent.Pre event) {
			// Level tick events also fire for server levels. Only client levels have their sky
			// brightness recomputed, once per tick and before that tick runs.
			if (event.getLevel().isClientSide()) {
				event.getLevel().updateSkyBrightness();
			}
		}
	}
}
