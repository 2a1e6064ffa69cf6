// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	@Nullable
	public ClientLevel level;
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final EntityModelSet entityModels = new EntityModelSet();
	/**
	 * Starts empty, while the game fills in its default block tints.
	 */
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();
	private final ItemRenderer itemRenderer = new ItemRenderer(itemColors);
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher =
			new BlockEntityRenderDispatcher(new BlockEntityRendererProvider.Context(entityModels, itemRenderer));
	private final EntityRenderDispatcher entityRenderDispatcher =
			new EntityRenderDispatcher(new EntityRendererProvider.Context(entityModels));

	/**
	 * Only four model layers and the chest renderer are set up; the game registers every layer and
	 * renderer on resource reload.
	 */
	private Minecraft() {
		LayerDefinitions.addRoots(entityModels);
		blockEntityRenderDispatcher.register(BlockEntityType.CHEST, ChestRenderer::new);
	}

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public void setLevel(@Nullable ClientLevel level) {
		this.level = level;
		particleEngine.setLevel(level);
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}

	public BlockColors getBlockColors() {
		return blockColors;
	}

	public ItemColors getItemColors() {
		return itemColors;
	}

	public ItemRenderer getItemRenderer() {
		return itemRenderer;
	}

	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
		return blockEntityRenderDispatcher;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}
}
