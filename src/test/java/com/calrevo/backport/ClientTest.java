/*
 * Checks the mod's client side by rendering entities, block entities and items into
 * RecordingBuffers and comparing the recorded draws: their textures, the part names in each draw's
 * label, overlay, render type and pose. Before each test a fresh overworld ClientLevel is created
 * and set on Minecraft. The helpers render, textures, tex, at and scale turn draws into lists and
 * points that assertions can compare. Further tests cover block and item colours, particle
 * providers and their movement, chunk render layers, and the bright and dark sky flags as the day
 * clock advances.
 */
package com.calrevo.backport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrevo.backport.client.particle.FireflyParticle;
import com.calrevo.backport.client.particle.SimpleVerticalParticle;
import com.calrevo.backport.data.BackportedKeys;
import com.calrevo.backport.particles.BackportedParticleTypes;
import com.calrevo.backport.particles.TrailParticleOption;
import com.calrevo.backport.world.entity.BackportedEntityTypes;
import com.calrevo.backport.world.entity.animal.BackportedChickenVariantHolder;
import com.calrevo.backport.world.entity.animal.BackportedCowVariantHolder;
import com.calrevo.backport.world.entity.animal.BackportedPigVariantHolder;
import com.calrevo.backport.world.entity.animal.happyghast.HappyGhast;
import com.calrevo.backport.world.entity.monster.creaking.Creaking;
import com.calrevo.backport.world.item.BackportedItems;
import com.calrevo.backport.world.level.BackportedLevel;
import com.calrevo.backport.world.level.block.entity.ShelfBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.FlameParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;
import standin.RecordingBuffers;
import standin.RecordingBuffers.Draw;

import static com.calrevo.backport.world.level.block.BackportedBlocks.*;

/** The mod's client through the stand-in's recording renderer, colours, particles and client level. */
class ClientTest {
    /**
     * Every block render and colour lookup uses this one position, so a second block render in a
     * test replaces the block placed by the first.
     */
    private static final BlockPos POS = new BlockPos(3, 64, 3);
    private ClientLevel level;

    @BeforeEach
    void setUp() {
        Host.load();
        // Each test gets a new level, and registering it on Minecraft lets the renderers and the
        // particle engine called below work against this same level.
        level = new ClientLevel(DimensionType.OVERWORLD);
        Minecraft.getInstance().setLevel(level);
    }

    private static List<Draw> render(Entity entity) {
        RecordingBuffers out = new RecordingBuffers();
        // Renders with zero yaw and zero partial tick into a buffer created for this call, so each
        // call returns only its own draws.
        Minecraft.getInstance().getEntityRenderDispatcher().render(entity, 0.0F, 0.0F, new PoseStack(), out, 0xF000F0);
        return out.draws();
    }

    /** Draws of the block's block entity placed at POS, or of its item. */
    private List<Draw> render(Block block, boolean item) {
        RecordingBuffers out = new RecordingBuffers();
        // The item path renders the block's item in the FIXED context and places nothing. The
        // block path first sets the block at POS so its block entity exists, then renders that
        // block entity.
        if (item) {
            Minecraft.getInstance().getItemRenderer().renderStatic(new ItemStack(block), ItemDisplayContext.FIXED, 0, 0, new PoseStack(), out, level, 0);
        } else {
            level.setBlock(POS, block.defaultBlockState(), 3);
            Minecraft.getInstance().getBlockEntityRenderDispatcher().render(level.getBlockEntity(POS), 0.0F, new PoseStack(), out);
        }
        return out.draws();
    }

    private static List<ResourceLocation> textures(List<Draw> draws) {
        // distinct keeps first-seen order, so an expected list must name textures in the order
        // they are first drawn, such as the creaking body before its eyes.
        return draws.stream().map(Draw::texture).distinct().toList();
    }

    private static List<ResourceLocation> tex(String... paths) {
        // Maps short names to entity texture locations in the default namespace; for example,
        // "creaking/creaking" becomes textures/entity/creaking/creaking.png.
        return List.of(paths).stream().map(p -> ResourceLocation.withDefaultNamespace("textures/entity/" + p + ".png")).toList();
    }

    /** Where a point, given in pixels from the origin of the first drawn part named {@code part}, is drawn. */
    private static Vector3f at(List<Draw> draws, String part, float y, float z) {
        // Takes the first draw whose label ends in "/" plus the part name, throwing if there is
        // none, and maps the point through that draw's pose. Dividing by 16 turns pixels into
        // blocks, so y 5 becomes 0.3125 before the pose applies; x is always 0.
        return draws.stream().filter(d -> d.what().endsWith("/" + part)).findFirst().orElseThrow().pose().transformPosition(new Vector3f(0.0F, y / 16.0F, z / 16.0F));
    }

    private static float scale(Draw draw) {
        // Only the x component of the pose's scale is read, and the tests treat it as the size of
        // the draw.
        return draw.pose().getScale(new Vector3f()).x;
    }

    private <V> Holder<V> cold(ResourceKey<Registry<V>> registry) {
        // Looks up the variant named minecraft:cold in the level's registry and throws if it is
        // absent, so a missing variant fails the animal test before any render.
        return level.registryAccess().registryOrThrow(registry).getHolderOrThrow(ResourceKey.create(registry, ResourceLocation.withDefaultNamespace("cold")));
    }

    @Test
    void creakingAndHappyGhastDrawTheirModelsAndLayers() {
        Creaking creaking = BackportedEntityTypes.CREAKING.get().create(level);
        List<Draw> calm = render(creaking);
        assertEquals(tex("creaking/creaking"), textures(calm));
        assertTrue(calm.stream().allMatch(d -> d.what().startsWith("minecraft:creaking#main/")));
        // Active with a hurtTime above zero is the state the glowing render is checked in. The
        // eyes layer must be added after the body, the last draw must use the emissive translucent
        // type, and the first draw must carry the hurt overlay.
        creaking.setActive(true);
        creaking.hurtTime = 5;
        List<Draw> glowing = render(creaking);
        assertEquals(tex("creaking/creaking", "creaking/creaking_eyes"), textures(glowing));
        assertEquals("entity_translucent_emissive", glowing.get(glowing.size() - 1).type().name());
        // pack(0, true) is the hurt variant of the overlay, so the body is tinted for being hurt
        // while the creaking is not torn down.
        assertEquals(OverlayTexture.pack(0.0F, true), glowing.get(0).overlay());
        // Tearing down: no hurt tint while drawn, and the hurt time is back afterwards.
        creaking.tearDown();
        assertTrue(render(creaking).stream().allMatch(d -> d.overlay() == OverlayTexture.NO_OVERLAY));
        assertEquals(5, creaking.hurtTime);

        HappyGhast ghast = BackportedEntityTypes.HAPPY_GHAST.get().create(level);
        assertEquals(tex("ghast/happy_ghast"), textures(render(ghast)));
        ghast.setItemSlot(EquipmentSlot.BODY, new ItemStack(BackportedItems.RED_HARNESS.get()));
        // Equipping the harness and making the ghast a baby before one render lets that render
        // check the baby texture, the harness layer drawn last, and the body scale.
        ghast.setBaby(true);
        List<Draw> baby = render(ghast);
        assertEquals(tex("ghast/happy_ghast_baby", "equipment/happy_ghast_body/red_harness"), textures(baby));
        assertTrue(baby.get(baby.size() - 1).what().startsWith("minecraft:happy_ghast#harness/"));
        // The first draw's scale must be 4 times the age scale; for example, an age scale of 0.5
        // would call for 2.0.
        assertEquals(4.0F * ghast.getAgeScale(), scale(baby.get(0)), 1e-4F);
    }

    @Test
    void coldCowsPigsAndChickensDrawTheColdModelAndTheirBabiesTheBabyModel() {
        // Each variant is set through the holder interface the animal is cast to, using the cold
        // holder from this level's registry, before any render.
        var cow = EntityType.COW.create(level);
        ((BackportedCowVariantHolder) cow).content_backport$setVariant(cold(BackportedKeys.COW_VARIANT));
        var pig = EntityType.PIG.create(level);
        ((BackportedPigVariantHolder) pig).content_backport$setVariant(cold(BackportedKeys.PIG_VARIANT));
        var chicken = EntityType.CHICKEN.create(level);
        ((BackportedChickenVariantHolder) chicken).content_backport$setVariant(cold(BackportedKeys.CHICKEN_VARIANT));
        assertColdLook(cow, "cow");
        assertColdLook(pig, "pig");
        assertColdLook(chicken, "chicken");
    }

    private static void assertColdLook(AgeableMob animal, String name) {
        // The empty suffix renders the adult and "_baby" the baby on the same entity, which is
        // left as a baby after the loop.
        for (String age : List.of("", "_baby")) {
            animal.setBaby(!age.isEmpty());
            List<Draw> draws = render(animal);
            // For a cow baby this expects only textures/entity/cow/cold_cow_baby.png.
            assertEquals(tex(name + "/cold_" + name + age), textures(draws), name);
            // The layer label depends on age: an adult cow expects minecraft:cow_cold#main/, while
            // a baby expects minecraft:cow_baby#main/ with no cold in the name.
            String layer = "minecraft:" + name + (age.isEmpty() ? "_cold" : age) + "#main/";
            assertTrue(draws.stream().allMatch(d -> d.what().startsWith(layer)), layer);
            // Baby geometry is drawn at its own size, not shrunk a second time.
            assertTrue(draws.stream().allMatch(d -> Math.abs(scale(d) - 1.0F) < 1e-4F), layer);
        }
    }

    @Test
    void shelvesStatuesAndCopperChestsDrawTheirItemsAndStageTextures() {
        // This first render only places the shelf at POS so its block entity exists; its draws are
        // not used.
        render(OAK_SHELF.get(), false);
        ShelfBlockEntity shelf = (ShelfBlockEntity) level.getBlockEntity(POS);
        // Slots 0 and 2 are filled and slot 1 is left empty. The expected two labels therefore
        // show that the empty slot draws nothing and that draw order follows slot order.
        shelf.getItems().set(0, new ItemStack(Items.STICK));
        shelf.getItems().set(2, new ItemStack(Items.EGG));
        RecordingBuffers out = new RecordingBuffers();
        Minecraft.getInstance().getBlockEntityRenderDispatcher().render(shelf, 0.0F, new PoseStack(), out);
        assertEquals(List.of("minecraft:stick", "minecraft:egg"), out.draws().stream().map(Draw::what).toList());

        List<ResourceLocation> exposed = tex("copper_golem/copper_golem_exposed");
        // The statue is the placed unwaxed block and the item is the waxed block's item, and both
        // must use the exposed texture.
        List<Draw> statue = render(EXPOSED_COPPER_GOLEM_STATUE.get(), false), statueItem = render(WAXED_EXPOSED_COPPER_GOLEM_STATUE.get(), true);
        assertEquals(exposed, textures(statue));
        assertEquals(exposed, textures(statueItem));
        // Both stand upright; the placed one (facing north) has its feet on the floor and its face to the north.
        assertEquals(0.0F, at(statue, "right_leg", 5.0F, 0.0F).y, 1e-4F);
        assertTrue(at(statue, "head", -6.0F, -6.0F).z < 0.5F);
        for (List<Draw> draws : List.of(statue, statueItem)) assertTrue(at(draws, "head", 0.0F, 0.0F).y > at(draws, "right_leg", 0.0F, 0.0F).y);
        // Copper chest textures are named as entity/chest/... without the textures/ prefix or .png
        // suffix that tex adds, so this location is built directly.
        List<ResourceLocation> oxidized = List.of(ResourceLocation.withDefaultNamespace("entity/chest/copper_oxidized"));
        assertEquals(oxidized, textures(render(OXIDIZED_COPPER_CHEST.get(), false)));
        assertEquals(oxidized, textures(render(WAXED_OXIDIZED_COPPER_CHEST.get(), true)));
    }

    @Test
    void bushAndWildflowersTakeTheGrassColourAndLeafLitterTheDryFoliageColormap() {
        BlockColors colors = Minecraft.getInstance().getBlockColors();
        BlockState bush = BUSH.get().defaultBlockState();
        BlockState leafLitter = LEAF_LITTER.get().defaultBlockState();
        // Before any biome is set, the bush at POS takes the grass colour for temperature 0.8 and
        // downfall 0.4. After the desert biome is set, it must follow with 1.0 and 0.0.
        assertEquals(GrassColor.get(0.8, 0.4), colors.getColor(bush, level, POS, 0));
        level.setBiome(POS, Biomes.DESERT);
        assertEquals(GrassColor.get(1.0, 0.0), colors.getColor(bush, level, POS, 0));
        // Wildflowers are tinted only on tint index 1; index 0 returns -1, meaning no tint.
        assertEquals(GrassColor.get(1.0, 0.0), colors.getColor(WILDFLOWERS.get().defaultBlockState(), level, POS, 1));
        assertEquals(-1, colors.getColor(WILDFLOWERS.get().defaultBlockState(), level, POS, 0));
        // The item colour has no level or position, so the bush item uses the grass colour for 0.5
        // and 1.0.
        assertEquals(GrassColor.get(0.5, 1.0), Minecraft.getInstance().getItemColors().getColor(new ItemStack(BUSH.get()), 0));
        // The placeholder colormap is white; without a level the fixed fallback applies.
        assertEquals(0xFFFFFFFF, colors.getColor(leafLitter, level, POS, 0));
        assertEquals(-10732494, colors.getColor(leafLitter, null, null, 0));
        // Changing only the biome moves the level-based colour away from the white of the
        // colormap, so the biome at POS is consulted.
        level.setBiome(POS, Biomes.DARK_FOREST);
        assertEquals(8082228, colors.getColor(leafLitter, level, POS, 0));
    }

    @Test
    void particlesGetTheirProvidersCutoutBlocksTheirLayerAndTheSkyFollowsTheClock() {
        assertInstanceOf(FireflyParticle.class, create(BackportedParticleTypes.FIREFLY.get()));
        assertInstanceOf(FlameParticle.class, create(BackportedParticleTypes.COPPER_FIRE_FLAME.get()));
        // assertInstanceOf returns the cast particle, so the pause particle is kept for the
        // position check after ticking.
        Particle pause = assertInstanceOf(SimpleVerticalParticle.class, create(BackportedParticleTypes.PAUSE_MOB_GROWTH.get()));
        Particle reset = create(BackportedParticleTypes.RESET_MOB_GROWTH.get());
        Particle trail = create(new TrailParticleOption(new Vec3(0.0, 10.0, 0.0), 0xFF0000, 5));
        // After five ticks, pause-growth particles must sit below the origin and reset-growth
        // particles above it. The trail, created at y 0 with target y 10 and last argument 5, must
        // have reached y 10.
        for (int i = 0; i < 5; i++) level.tick();
        assertTrue(pause.y() < 0.0 && reset.y() > 0.0);
        assertEquals(10.0, trail.y(), 1e-9);

        // The bush is drawn in the cutout chunk layer, while the copper chest stays in the solid
        // layer.
        assertSame(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(BUSH.get().defaultBlockState()));
        assertSame(RenderType.solid(), ItemBlockRenderTypes.getChunkRenderType(COPPER_CHEST.get().defaultBlockState()));

        BackportedLevel sky = (BackportedLevel) level;
        // Bright at day time 6000; 12000 ticks later the clock is expected to be half a day on, in
        // the dark part.
        level.setDayTime(6000L);
        assertTrue(sky.content_backport$isBrightOutside());
        for (int i = 0; i < 12000; i++) level.tick();
        assertTrue(sky.content_backport$isDarkOutside());
    }

    private Particle create(ParticleOptions options) {
        // Spawns at the origin with zero velocity. The engine picks the provider registered for
        // the option's type, which the instanceof checks above depend on.
        return Minecraft.getInstance().particleEngine.createParticle(options, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    }
}
