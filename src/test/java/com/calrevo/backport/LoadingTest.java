/*
 * Checks the state the mod is in once Host.load() has posted the loading events, run once for the
 * whole class so every test reads the same loaded state without changing it. The checks cover the
 * deferred registers and their live registry entries, the common config, what common setup fed
 * into vanilla fire, flower pot and weathering tables, the vanilla sign and chest block entity
 * types, and the boat type added to Boat.Type. Each assertion compares against the exact
 * registered object, so an equal copy would fail.
 */
package com.calrevo.backport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.calrevo.backport.particles.BackportedParticleTypes;
import com.calrevo.backport.util.EnumExtensions;
import com.calrevo.backport.world.entity.BackportedEntityTypes;
import com.calrevo.backport.world.entity.ai.memory.BackportedMemoryModuleType;
import com.calrevo.backport.world.entity.ai.sensing.BackportedSensorTypes;
import com.calrevo.backport.world.entity.animal.BackportedEntityDataSerializers;
import com.calrevo.backport.world.item.BackportedArmorMaterials;
import com.calrevo.backport.world.item.BackportedItems;
import com.calrevo.backport.world.item.crafting.BackportedRecipeSerializers;
import com.calrevo.backport.world.level.block.BackportedBlocks;
import com.calrevo.backport.world.level.block.BackportedWeatheringCopperMaps;
import com.calrevo.backport.world.level.block.entity.BackportedBlockEntityTypes;
import com.calrevo.backport.world.other.feature.BackportedFeatures;
import com.calrevo.backport.world.other.treedecorators.BackportedTreeDecoratorTypes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** What the loaded mod holds once the host has posted the loading events. */
class LoadingTest {
    @BeforeAll
    static void load() {
        Host.load();
    }

    @Test
    void everyDeferredRegisterIsFilledAndTheConfigRegistered() {
        // The registers are listed by hand, so a register added elsewhere goes unchecked until it
        // is named here.
        List<DeferredRegister<?>> registers = List.of(ContentBackport.BLOCKS_MC, ContentBackport.ITEMS_MC,
                ContentBackport.SOUND_EVENTS_MC, ContentBackport.SPAWN_CONDITION_TYPES_MC, BackportedParticleTypes.PARTICLE_TYPE,
                BackportedTreeDecoratorTypes.TREE_DECORATOR_TYPE, BackportedFeatures.FEATURE, BackportedEntityTypes.ENTITY_TYPE,
                BackportedBlockEntityTypes.BLOCK_ENTITY_TYPE, BackportedMemoryModuleType.MEMORY_MODULE_TYPES,
                BackportedSensorTypes.SENSOR_TYPES, BackportedEntityDataSerializers.SERIALIZERS,
                BackportedRecipeSerializers.SERIALIZERS, BackportedArmorMaterials.ARMOR_MATERIALS);
        for (DeferredRegister<?> register : registers) {
            // The registry key is the failure message, so an empty register is named in the
            // report.
            assertFalse(register.getEntries().isEmpty(), register.getRegistryKey().toString());
            // The live registry is found by the register's key location, so each holder can be
            // compared with what the game itself holds under the same id.
            var registry = BuiltInRegistries.REGISTRY.get(register.getRegistryKey().location());
            for (var holder : register.getEntries()) {
                // An unbound holder means its registration event never reached it; assertSame
                // below then demands the very same object, not an equal one.
                assertTrue(holder.isBound(), holder.getId().toString());
                assertSame(holder.get(), registry.get(holder.getId()), holder.getId().toString());
            }
        }
        // Blocks got their auto block items; the sign has its own sign item.
        assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(BackportedBlocks.PALE_OAK_PLANKS.getId()));
        // The item under the sign block's id is the mod's own sign item, so the automatic block
        // item did not take that id.
        assertSame(BackportedItems.PALE_OAK_SIGN.get(), BuiltInRegistries.ITEM.get(BackportedBlocks.PALE_OAK_SIGN.getId()));
        // Only the first config of the container is checked; it must be the COMMON one built on
        // Config.SPEC.
        ModConfig config = Host.container.getConfigs().get(0);
        assertEquals(ModConfig.Type.COMMON, config.getType());
        assertSame(Config.SPEC, config.getSpec());
    }

    @Test
    void commonSetupAppliedFlammabilityPotsAndWeathering() {
        BlockState bush = BackportedBlocks.BUSH.get().defaultBlockState();
        // The bush must have an ignite chance of 60 and a burn chance of 100 in the fire block's
        // tables, which common setup filled in.
        assertEquals(60, ((FireBlock) Blocks.FIRE).getIgniteOdds(bush));
        assertEquals(100, ((FireBlock) Blocks.FIRE).getBurnOdds(bush));
        // getFullPotsView maps a plant's id to a supplier of its potted block, hence the trailing
        // get().
        assertSame(BackportedBlocks.POTTED_PALE_OAK_SAPLING.get(),
                ((FlowerPotBlock) Blocks.FLOWER_POT).getFullPotsView().get(BackportedBlocks.PALE_OAK_SAPLING.getId()).get());
        // getNext gives the following weathering stage: plain copper bars age into exposed copper
        // bars.
        assertSame(BackportedBlocks.EXPOSED_COPPER_BARS.get(), BackportedWeatheringCopperMaps.getNext(BackportedBlocks.COPPER_BARS.get()));
    }

    @Test
    void signBlockEntityTypesAcceptThePaleOakSigns() {
        assertTrue(BlockEntityType.SIGN.isValid(BackportedBlocks.PALE_OAK_SIGN.get().defaultBlockState()));
        assertTrue(BlockEntityType.SIGN.isValid(BackportedBlocks.PALE_OAK_WALL_SIGN.get().defaultBlockState()));
        assertTrue(BlockEntityType.HANGING_SIGN.isValid(BackportedBlocks.PALE_OAK_HANGING_SIGN.get().defaultBlockState()));
        assertTrue(BlockEntityType.HANGING_SIGN.isValid(BackportedBlocks.PALE_OAK_WALL_HANGING_SIGN.get().defaultBlockState()));
        // The negative case shows the hanging sign was added to the hanging sign type only, not to
        // the plain sign type as well.
        assertFalse(BlockEntityType.SIGN.isValid(BackportedBlocks.PALE_OAK_HANGING_SIGN.get().defaultBlockState()));
        assertTrue(BlockEntityType.CHEST.isValid(BackportedBlocks.WAXED_OXIDIZED_COPPER_CHEST.get().defaultBlockState()));
    }

    @Test
    void paleOakBoatItemsCarryTheAddedBoatType() {
        Boat.Type type = BackportedItems.PALE_OAK_BOAT.get().getType();
        // The item's type is the very constant the enum proxy yields, not a separate value.
        assertSame(EnumExtensions.PALE_OAK_BOAT_TYPE_ENUM_PROXY.getValue(), type);
        // The added value belongs to Boat.Type itself, carries the name BACKPORT_PALE_OAK and uses
        // the mod's pale oak planks.
        assertSame(Boat.Type.class, type.getDeclaringClass());
        assertEquals("BACKPORT_PALE_OAK", type.name());
        assertSame(BackportedBlocks.PALE_OAK_PLANKS.get(), type.getPlanks());
        // The chest boat shares the same constant, so both items resolve to one boat type.
        assertSame(type, BackportedItems.PALE_OAK_CHEST_BOAT.get().getType());
    }
}
