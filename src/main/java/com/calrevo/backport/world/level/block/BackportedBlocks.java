/*
 * Declares the mod's block holders as public static fields. Each is built by passing an id, a
 * constructor and a properties editor either to Reg.block or to the private register helpers, and
 * the helpers also chain the cutout render layer. Fields initialise top to bottom, and several
 * properties or constructor lambdas call get() on holders declared above them, so those lambdas
 * need the earlier blocks already bound when they run. Copper families come in four weathering
 * stages plus four waxed twins, and populateWeatheringMaps links them through
 * BackportedWeatheringCopperMaps and CopperChestBlock once every holder resolves. Shared property
 * presets sit in small private helpers at the bottom.
 */
package com.calrevo.backport.world.level.block;

import com.calrevo.backport.client.ColorHandling;
import com.calrevo.backport.data.BackportedKeys;
import com.calrevo.backport.particles.BackportedParticleTypes;
import com.calrevo.backport.registration.BlockRegistration;
import com.calrevo.backport.registration.Reg;
import com.calrevo.backport.world.level.block.grower.BackportedTreeGrower;
import com.calrevo.backport.world.level.block.state.properties.BackportedBlockSetType;
import com.calrevo.backport.world.level.block.state.properties.BackportedWoodType;

import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WeatheringCopper.WeatherState;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.Nullable;

import static com.calrevo.backport.world.level.block.BackportedWeatheringCopperMaps.registerOxidation;
import static com.calrevo.backport.world.level.block.BackportedWeatheringCopperMaps.registerWax;

/**
 * Holds no instance state; every member is static. Java runs these static initialisers in
 * declaration order. A lambda in a field initialiser cannot name a later field by simple name, but
 * code inside an anonymous class body can, which the pale oak log and wood strip overrides rely
 * on. Unimported block classes such as BushBlock, MultifaceBlock or ShelfBlock resolve to this
 * same package, not to the vanilla block package.
 */
public class BackportedBlocks {
    /**
     * Registered through Reg.block directly, so the cutout layer and the grass-tinted block and
     * item color handlers are chained by hand. The render type and both colors are given as
     * suppliers that return method references, so RenderType and ColorHandling are only reached
     * when Reg calls those outer suppliers. replaceable lets other placements overwrite the bush,
     * noCollission lets entities walk through it, and PushReaction.DESTROY makes pistons break it
     * rather than move it.
     */
    public static final DeferredHolder<Block, BushBlock> BUSH = Reg.block("bush", BushBlock::new,
            p -> p.mapColor(MapColor.PLANT)
                    .replaceable()
                    .noCollission()
                    .instabreak()
                    .sound(SoundType.GRASS)
                    .ignitedByLava()
                    .pushReaction(PushReaction.DESTROY))
            .renderType(() -> RenderType::cutout)
            .blockColor(() -> ColorHandling::grassLikeBlock)
            .itemColor(() -> ColorHandling::grassLikeItem)
            .flammable(60, 100);

    /**
     * Same chain as the bush but without color handlers, so it renders untinted. It breaks
     * instantly, has no collision and is destroyed by pistons. Its sound set comes from
     * BackportedSoundTypes rather than a vanilla SoundType.
     */
    public static final DeferredHolder<Block, CactusFlowerBlock> CACTUS_FLOWER = Reg.block("cactus_flower", CactusFlowerBlock::new,
            p -> p.mapColor(MapColor.COLOR_PINK)
                    .noCollission()
                    .instabreak()
                    .ignitedByLava()
                    .sound(BackportedSoundTypes.CACTUS_FLOWER)
                    .pushReaction(PushReaction.DESTROY))
            .renderType(() -> RenderType::cutout)
            .flammable(60, 100);

    /**
     * Uses the one-argument register overload, so the block is a plain Block built by Block::new
     * and still lands in the cutout layer. requiresCorrectToolForDrops ties drops to the proper
     * tool; strength(1.5F, 6.0F) gives hardness 1.5 and blast resistance 6. RESIN_BRICKS below
     * repeats these values one for one.
     */
    public static final DeferredHolder<Block, Block> CHISELED_RESIN_BRICKS = register("chiseled_resin_bricks",
            p -> p.mapColor(MapColor.TERRACOTTA_ORANGE)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops()
                    .sound(BackportedSoundTypes.RESIN_BRICKS)
                    .strength(1.5F, 6.0F));

    /**
     * strength(10.0F) with a single argument sets hardness and blast resistance both to 10. All
     * behaviour comes from CreakingHeartBlock; this field fixes only map color, note instrument,
     * strength and sound.
     */
    public static final DeferredHolder<Block, Block> CREAKING_HEART = register("creaking_heart", CreakingHeartBlock::new,
            p -> p.mapColor(MapColor.COLOR_ORANGE)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .strength(10.0F)
                    .sound(BackportedSoundTypes.CREAKING_HEART));

    /**
     * The constructor lambda binds BackportedKeys.PALE_MOSS_PATCH_BONEMEAL into
     * BonemealableFeaturePlacerBlock, so that key goes with this block's bonemeal handling. Its
     * default map color, light gray, is read back by PALE_MOSS_CARPET and PALE_HANGING_MOSS, so
     * changing it here changes all three.
     */
    public static final DeferredHolder<Block, Block> PALE_MOSS_BLOCK = register(
            "pale_moss_block",
            props -> new BonemealableFeaturePlacerBlock(BackportedKeys.PALE_MOSS_PATCH_BONEMEAL, props),
            props -> props.ignitedByLava()
                    .mapColor(MapColor.COLOR_LIGHT_GRAY)
                    .strength(0.1F)
                    .sound(SoundType.MOSS)
                    .pushReaction(PushReaction.DESTROY)
    );

    /**
     * Calls PALE_MOSS_BLOCK.get() inside the properties lambda, so the lambda may only run once
     * the moss block is bound; an unbound DeferredHolder throws on get(). Declaring this field
     * below PALE_MOSS_BLOCK keeps the referenced field assigned when the lambda is built.
     */
    public static final DeferredHolder<Block, Block> PALE_MOSS_CARPET = register(
            "pale_moss_carpet",
            MossyCarpetBlock::new,
            props -> props.ignitedByLava()
                    .mapColor(PALE_MOSS_BLOCK.get().defaultMapColor())
                    .strength(0.1F)
                    .sound(SoundType.MOSS_CARPET)
                    .pushReaction(PushReaction.DESTROY)
    );

    /**
     * Like the carpet, copies the moss block's default map color when its properties are built,
     * with the same binding requirement on PALE_MOSS_BLOCK. noCollission lets entities pass
     * through the hanging strands, and no strength call leaves hardness at the builder default.
     */
    public static final DeferredHolder<Block, Block> PALE_HANGING_MOSS = register(
            "pale_hanging_moss",
            HangingMossBlock::new,
            props -> props.ignitedByLava()
                    .mapColor(PALE_MOSS_BLOCK.get().defaultMapColor())
                    .noCollission()
                    .sound(SoundType.MOSS_CARPET)
                    .pushReaction(PushReaction.DESTROY)
    );

    /**
     * Open and closed eyeblossoms share EyeblossomBlock and differ in the Type passed in and in
     * map color. randomTicks lets the level deliver random ticks to the block, and offsetType XZ
     * shifts the model sideways by a position-derived amount. The explicit <Block> type argument
     * keeps the holder's value type at Block, matching the declared field, and cutout plus
     * flammable(60, 100) are chained by hand because Reg.block is called directly.
     */
    public static final DeferredHolder<Block, Block> OPEN_EYEBLOSSOM = Reg.<Block>block(
                    "open_eyeblossom",
                    props -> new EyeblossomBlock(EyeblossomBlock.Type.OPEN, props),
                    props -> props.mapColor(MapColor.COLOR_ORANGE)
                            .noCollission()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .offsetType(BlockBehaviour.OffsetType.XZ)
                            .pushReaction(PushReaction.DESTROY)
                            .randomTicks()
            )
            .renderType(() -> RenderType::cutout)
            .flammable(60, 100);

    /**
     * Closed twin of OPEN_EYEBLOSSOM. Every property matches the open variant except
     * MapColor.METAL in place of orange, including random ticks and the XZ offset.
     */
    public static final DeferredHolder<Block, Block> CLOSED_EYEBLOSSOM = Reg.<Block>block(
                    "closed_eyeblossom",
                    props -> new EyeblossomBlock(EyeblossomBlock.Type.CLOSED, props),
                    props -> props.mapColor(MapColor.METAL)
                            .noCollission()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .offsetType(BlockBehaviour.OffsetType.XZ)
                            .pushReaction(PushReaction.DESTROY)
                            .randomTicks()
            )
            .renderType(() -> RenderType::cutout)
            .flammable(60, 100);

    /**
     * Plain vanilla LeavesBlock with pale oak settings. The three BackportedBlocks::never
     * predicates make the leaves never suffocate, never block view and never conduct redstone, for
     * every state and position. noOcclusion stops the block from hiding neighbouring faces, and
     * Blocks::ocelotOrParrot limits which mobs may spawn on it.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_LEAVES = register("pale_oak_leaves", LeavesBlock::new,
            p -> p.mapColor(MapColor.METAL)
                    .strength(0.2F)
                    .randomTicks()
                    .sound(SoundType.GRASS)
                    .noOcclusion()
                    .isValidSpawn(Blocks::ocelotOrParrot)
                    .isSuffocating(BackportedBlocks::never)
                    .isViewBlocking(BackportedBlocks::never)
                    .ignitedByLava()
                    .pushReaction(PushReaction.DESTROY)
                    .isRedstoneConductor(BackportedBlocks::never));

    /**
     * strength(2.0F, 3.0F) gives hardness 2 and blast resistance 3. PALE_OAK_STAIRS copies this
     * block's properties and base state, and PALE_OAK_SHELF reads its map color, so both lambdas
     * need the planks bound first.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_PLANKS = register("pale_oak_planks",
            p -> p.mapColor(MapColor.QUARTZ)
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.WOOD)
                    .ignitedByLava());

    /**
     * SaplingBlock receives BackportedTreeGrower.PALE_OAK as the grower that picks the tree.
     * randomTicks lets the level deliver the random ticks SaplingBlock uses to advance growth;
     * without it only bonemeal would grow the sapling.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_SAPLING = register("pale_oak_sapling",
            props -> new SaplingBlock(BackportedTreeGrower.PALE_OAK, props), p -> p.mapColor(MapColor.METAL)
                    .noCollission()
                    .randomTicks()
                    .instabreak()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY));

    /**
     * A RotatedPillarBlock subclassed inline so axe stripping leads to the stripped log. Its
     * properties come from logProperties with QUARTZ for an upright log and STONE for a sideways
     * one, so the map color follows the log's orientation.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_LOG = register("pale_oak_log",
            props -> new RotatedPillarBlock(props) {
                // The override lives in an anonymous subclass created by the constructor lambda.
                // Inside that class body the later field STRIPPED_PALE_OAK_LOG can be named, and
                // it is only resolved when a tool is actually used, after all holders are bound.
                @Override
                public @Nullable BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility ability, boolean simulate) {
                    // Only AXE_STRIP is intercepted here. For stripping, the same state is
                    // returned whether simulate is true or false, since this method only computes
                    // a state and changes nothing in the level.
                    if (ability == ItemAbilities.AXE_STRIP) {
                        // The stripped log's default state carries its own AXIS value, so the
                        // current axis is copied across. For example, a log lying along X strips
                        // to a stripped log along X rather than to the default upright axis.
                        return STRIPPED_PALE_OAK_LOG.get().defaultBlockState().setValue(AXIS, state.getValue(AXIS));
                    }
                    // Every other ability goes to the superclass, whose result may be null when
                    // the tool has no effect, as the @Nullable return allows.
                    return super.getToolModifiedState(state, context, ability, simulate);
                }
            },
            p -> logProperties(p, MapColor.QUARTZ, MapColor.STONE, SoundType.WOOD));

    /**
     * Target state of PALE_OAK_LOG's strip override. Both colors passed to logProperties are
     * QUARTZ, so the axis test there gives the same map color for every orientation.
     */
    public static final DeferredHolder<Block, Block> STRIPPED_PALE_OAK_LOG = register("stripped_pale_oak_log",
            RotatedPillarBlock::new,
            p -> logProperties(p, MapColor.QUARTZ, MapColor.QUARTZ, SoundType.WOOD));

    /**
     * Same strip override as PALE_OAK_LOG, but leading to STRIPPED_PALE_OAK_WOOD while keeping
     * AXIS. Its properties are written out rather than taken from logProperties, so the map color
     * is STONE whatever the axis.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_WOOD = register("pale_oak_wood",
            props -> new RotatedPillarBlock(props) {
                @Override
                public @Nullable BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility ability, boolean simulate) {
                    // As with the log, the anonymous subclass body may name STRIPPED_PALE_OAK_WOOD
                    // even though that field is declared further down.
                    if (ability == ItemAbilities.AXE_STRIP) {
                        return STRIPPED_PALE_OAK_WOOD.get().defaultBlockState().setValue(AXIS, state.getValue(AXIS));
                    }
                    return super.getToolModifiedState(state, context, ability, simulate);
                }
            },
            p -> p.mapColor(MapColor.STONE)
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F)
                    .sound(SoundType.WOOD)
                    .ignitedByLava());

    /**
     * Strip target for PALE_OAK_WOOD. It is a plain RotatedPillarBlock with no override, so an axe
     * used on it falls through to the default tool handling.
     */
    public static final DeferredHolder<Block, Block> STRIPPED_PALE_OAK_WOOD = register("stripped_pale_oak_wood",
            RotatedPillarBlock::new,
            p -> p.mapColor(MapColor.QUARTZ)
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F)
                    .sound(SoundType.WOOD)
                    .ignitedByLava());

    /**
     * Standing sign for the pale oak wood type. noItem registers the block without a block item of
     * its own. noCollission lets entities walk through the sign, while forceSolidOn makes it
     * report as solid despite having no collision. Cutout is chained by hand because Reg.block is
     * called directly.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_SIGN = Reg.<Block>block("pale_oak_sign",
                    p -> new StandingSignBlock(BackportedWoodType.PALE_OAK, p),
                    p -> p.mapColor(MapColor.QUARTZ)
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollission()
                            .strength(1.0F)
                            .ignitedByLava())
            .renderType(() -> RenderType::cutout)
            .noItem();

    /**
     * Its properties start from a full copy of PALE_OAK_SIGN's properties and then set the same
     * values again, so the standing sign must be bound when this lambda runs. WallSignBlock shares
     * BackportedWoodType.PALE_OAK with the standing sign.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_WALL_SIGN = Reg.<Block>block("pale_oak_wall_sign",
                    p -> new WallSignBlock(BackportedWoodType.PALE_OAK, p),
                    p -> BlockBehaviour.Properties.ofFullCopy(PALE_OAK_SIGN.get())
                            .mapColor(MapColor.QUARTZ)
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollission()
                            .strength(1.0F)
                            .ignitedByLava())
            .renderType(() -> RenderType::cutout)
            .noItem();

    /**
     * Ceiling-hung pale oak sign. Like the standing sign, it has no block item, no collision,
     * forced solidity and the cutout layer.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_HANGING_SIGN = Reg.<Block>block("pale_oak_hanging_sign",
                    p -> new CeilingHangingSignBlock(BackportedWoodType.PALE_OAK, p),
                    p -> p.mapColor(MapColor.QUARTZ)
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollission()
                            .strength(1.0F)
                            .ignitedByLava())
            .renderType(() -> RenderType::cutout)
            .noItem();

    /**
     * Copies PALE_OAK_HANGING_SIGN's full properties, so that holder must be bound first, in the
     * same way PALE_OAK_WALL_SIGN depends on PALE_OAK_SIGN.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_WALL_HANGING_SIGN = Reg.<Block>block("pale_oak_wall_hanging_sign",
                    p -> new WallHangingSignBlock(BackportedWoodType.PALE_OAK, p),
                    p -> BlockBehaviour.Properties.ofFullCopy(PALE_OAK_HANGING_SIGN.get())
                            .mapColor(MapColor.QUARTZ)
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollission()
                            .strength(1.0F)
                            .ignitedByLava())
            .renderType(() -> RenderType::cutout)
            .noItem();

    /**
     * PressurePlateBlock takes its sensitivity and click sounds from
     * BackportedBlockSetType.PALE_OAK. The plate has no collision and strength 0.5, and pistons
     * break it rather than push it.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_PRESSURE_PLATE = register("pale_oak_pressure_plate",
            props -> new PressurePlateBlock(BackportedBlockSetType.PALE_OAK, props),
            p -> p.mapColor(MapColor.QUARTZ)
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .noCollission()
                    .strength(0.5F)
                    .ignitedByLava()
                    .pushReaction(PushReaction.DESTROY));

    /**
     * The trapdoor's open and close sounds and whether it opens by hand come from
     * BackportedBlockSetType.PALE_OAK. Blocks::never as the spawn predicate forbids mob spawns on
     * it, and noOcclusion stops it from hiding neighbour faces, since it does not fill the whole
     * cell.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_TRAPDOOR = register("pale_oak_trapdoor",
            props -> new TrapDoorBlock(BackportedBlockSetType.PALE_OAK, props),
            p -> p.mapColor(MapColor.QUARTZ)
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(3.0F)
                    .noOcclusion()
                    .isValidSpawn(Blocks::never)
                    .ignitedByLava());

    /**
     * A filled flower pot holding the pale oak sapling. FlowerPotBlock gets a supplier of the
     * vanilla empty pot plus the sapling holder. onRegister then calls addPlant on the vanilla
     * empty pot with the sapling's id and this block, so the empty pot can look up this full pot
     * for that plant. The cast assumes Blocks.FLOWER_POT is a FlowerPotBlock.
     */
    public static final DeferredHolder<Block, Block> POTTED_PALE_OAK_SAPLING = Reg.<Block>block("potted_pale_oak_sapling",
                    props -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, PALE_OAK_SAPLING, props),
                    p -> flowerPotProperties(p))
            .renderType(() -> RenderType::cutout)
            .noItem()
            .onRegister(b -> ((FlowerPotBlock) Blocks.FLOWER_POT).addPlant(PALE_OAK_SAPLING.getId(), () -> b));

    /**
     * ButtonBlock receives the pale oak block set type for its sounds and 30 as the number of
     * ticks it stays pressed after use. buttonProperties supplies the remaining settings.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_BUTTON = register("pale_oak_button",
            props -> new ButtonBlock(BackportedBlockSetType.PALE_OAK, 30, props),
            BackportedBlocks::buttonProperties);

    /**
     * The stair's base state is the planks' default state, and its properties are a legacy copy of
     * the planks, so hardness, sound and color follow PALE_OAK_PLANKS. Both get() calls run inside
     * the constructor lambda and need the planks bound by then.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_STAIRS = register("pale_oak_stairs",
            p -> new StairBlock(PALE_OAK_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.ofLegacyCopy(PALE_OAK_PLANKS.get())),
            UnaryOperator.identity());

    /**
     * The slab's properties repeat PALE_OAK_PLANKS value for value instead of copying them, so a
     * later change to the planks does not reach the slab on its own.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_SLAB = register("pale_oak_slab",
            SlabBlock::new,
            p -> p.mapColor(MapColor.QUARTZ)
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.WOOD)
                    .ignitedByLava());

    /**
     * FenceGateBlock takes its open and close sounds from the pale oak wood type. forceSolidOn
     * makes the gate report as solid whatever its current shape, and no sound call leaves the
     * block sound at the builder default.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_FENCE_GATE = register("pale_oak_fence_gate",
            props -> new FenceGateBlock(BackportedWoodType.PALE_OAK, props),
            p -> p.mapColor(MapColor.QUARTZ)
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .ignitedByLava());

    /**
     * Plain FenceBlock with plank-matching strength. Unlike the fence gate, it sets SoundType.WOOD
     * explicitly.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_FENCE = register("pale_oak_fence",
            FenceBlock::new,
            p -> p.mapColor(MapColor.QUARTZ)
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .ignitedByLava()
                    .sound(SoundType.WOOD));

    /**
     * DoorBlock takes its sounds and hand-opening rule from BackportedBlockSetType.PALE_OAK.
     * noOcclusion keeps neighbour faces visible around the thin door, and pistons break it rather
     * than push it.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_DOOR = register("pale_oak_door",
            props -> new DoorBlock(BackportedBlockSetType.PALE_OAK, props),
            p -> p.mapColor(MapColor.QUARTZ)
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(3.0F)
                    .noOcclusion()
                    .ignitedByLava()
                    .pushReaction(PushReaction.DESTROY));

    /**
     * Same pot wiring as POTTED_PALE_OAK_SAPLING, keyed by OPEN_EYEBLOSSOM's id. randomTicks is
     * chained after flowerPotProperties, so unlike the sapling pot this block receives random
     * ticks.
     */
    public static final DeferredHolder<Block, Block> POTTED_OPEN_EYEBLOSSOM = Reg.<Block>block("potted_open_eyeblossom",
                    props -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, OPEN_EYEBLOSSOM, props),
                    p -> flowerPotProperties(p).randomTicks())
            .renderType(() -> RenderType::cutout)
            .noItem()
            .onRegister(b -> ((FlowerPotBlock) Blocks.FLOWER_POT).addPlant(OPEN_EYEBLOSSOM.getId(), () -> b));

    /**
     * Closed counterpart, added to the vanilla empty pot under CLOSED_EYEBLOSSOM's id. It also
     * receives random ticks.
     */
    public static final DeferredHolder<Block, Block> POTTED_CLOSED_EYEBLOSSOM = Reg.<Block>block("potted_closed_eyeblossom",
                    props -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, CLOSED_EYEBLOSSOM, props),
                    p -> flowerPotProperties(p).randomTicks())
            .renderType(() -> RenderType::cutout)
            .noItem()
            .onRegister(b -> ((FlowerPotBlock) Blocks.FLOWER_POT).addPlant(CLOSED_EYEBLOSSOM.getId(), () -> b));

    /**
     * lightLevel(s -> 2) ignores the state it is given, so every state of the bush emits light
     * level 2. FireflyBushBlock supplies the behaviour, and register adds cutout.
     */
    public static final DeferredHolder<Block, Block> FIREFLY_BUSH = register("firefly_bush", FireflyBushBlock::new,
            p -> p.mapColor(MapColor.PLANT)
                    .ignitedByLava()
                    .lightLevel(s -> 2)
                    .noCollission()
                    .instabreak()
                    .sound(SoundType.SWEET_BERRY_BUSH)
                    .pushReaction(PushReaction.DESTROY));

    /**
     * A MultifaceBlock from this package, with the resin sound set. replaceable lets other
     * placements overwrite it, it has no collision, and pistons destroy it.
     */
    public static final DeferredHolder<Block, Block> RESIN_CLUMP = register("resin_clump", MultifaceBlock::new,
            p -> p.mapColor(MapColor.TERRACOTTA_ORANGE)
                    .replaceable()
                    .noCollission()
                    .sound(BackportedSoundTypes.RESIN)
                    .ignitedByLava()
                    .pushReaction(PushReaction.DESTROY));

    /**
     * No strength call, so hardness and blast resistance stay at the builder defaults, and no tool
     * requirement is set, unlike the resin bricks.
     */
    public static final DeferredHolder<Block, Block> RESIN_BLOCK = register("resin_block",
            p -> p.mapColor(MapColor.TERRACOTTA_ORANGE)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .sound(BackportedSoundTypes.RESIN));

    /**
     * Base block for RESIN_BRICK_STAIRS. CHISELED_RESIN_BRICKS, RESIN_BRICK_SLAB and
     * RESIN_BRICK_WALL repeat these exact values by hand rather than copying them.
     */
    public static final DeferredHolder<Block, Block> RESIN_BRICKS = register("resin_bricks",
            p -> p.mapColor(MapColor.TERRACOTTA_ORANGE)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops()
                    .sound(BackportedSoundTypes.RESIN_BRICKS)
                    .strength(1.5F, 6.0F));

    /**
     * Base state and legacy-copied properties both come from RESIN_BRICKS, so the bricks must be
     * bound when this constructor lambda runs.
     */
    public static final DeferredHolder<Block, Block> RESIN_BRICK_STAIRS = register("resin_brick_stairs",
            p -> new StairBlock(RESIN_BRICKS.get().defaultBlockState(), BlockBehaviour.Properties.ofLegacyCopy(RESIN_BRICKS.get())),
            UnaryOperator.identity());

    /**
     * Slab with the resin brick values written out; it needs the correct tool for drops, like the
     * bricks.
     */
    public static final DeferredHolder<Block, Block> RESIN_BRICK_SLAB = register("resin_brick_slab",
            SlabBlock::new,
            p -> p.mapColor(MapColor.TERRACOTTA_ORANGE)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops()
                    .sound(BackportedSoundTypes.RESIN_BRICKS)
                    .strength(1.5F, 6.0F));

    /**
     * WallBlock with the same written-out resin brick values. Like the slab, nothing ties it to
     * RESIN_BRICKS, so changes to the bricks have to be repeated here.
     */
    public static final DeferredHolder<Block, Block> RESIN_BRICK_WALL = register("resin_brick_wall",
            WallBlock::new,
            p -> p.mapColor(MapColor.TERRACOTTA_ORANGE)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops()
                    .sound(BackportedSoundTypes.RESIN_BRICKS)
                    .strength(1.5F, 6.0F));

    /**
     * Registered through Reg.block so a leaf-litter block color handler can be chained next to the
     * hand-chained cutout layer. No item color is set in this field, and no strength call leaves
     * breaking speed at the builder default.
     */
    public static final DeferredHolder<Block, Block> LEAF_LITTER = Reg.<Block>block("leaf_litter",
            LeafLitterBlock::new,
            p -> p.mapColor(MapColor.COLOR_BROWN)
                    .replaceable()
                    .noCollission()
                    .sound(BackportedSoundTypes.LEAF_LITTER)
                    .pushReaction(PushReaction.DESTROY))
            .renderType(() -> RenderType::cutout)
            .blockColor(() -> ColorHandling::leafLitterLikeBlock);

    /**
     * FlowerBedBlock with a flower-like block color handler chained next to cutout. It is
     * destroyed by pistons, and no strength is set.
     */
    public static final DeferredHolder<Block, Block> WILDFLOWERS = Reg.<Block>block("wildflowers",
            FlowerBedBlock::new,
            p -> p.mapColor(MapColor.PLANT)
                    .noCollission()
                    .sound(SoundType.PINK_PETALS)
                    .pushReaction(PushReaction.DESTROY))
            .renderType(() -> RenderType::cutout)
            .blockColor(() -> ColorHandling::flowerLikeBlock);

    /**
     * offsetType XYZ shifts the model on all three axes by a position-derived amount, unlike the
     * XZ offset of the flowers, so neighbouring tufts also differ in height. It is replaceable,
     * breaks instantly and has no collision.
     */
    public static final DeferredHolder<Block, Block> SHORT_DRY_GRASS = register("short_dry_grass",
            ShortDryGrassBlock::new,
            p -> p.mapColor(MapColor.COLOR_YELLOW)
                    .replaceable()
                    .noCollission()
                    .instabreak()
                    .sound(SoundType.GRASS)
                    .ignitedByLava()
                    .offsetType(BlockBehaviour.OffsetType.XYZ)
                    .pushReaction(PushReaction.DESTROY));

    /**
     * A separate TallDryGrassBlock class, with properties identical to SHORT_DRY_GRASS, including
     * the XYZ offset.
     */
    public static final DeferredHolder<Block, Block> TALL_DRY_GRASS = register("tall_dry_grass",
            TallDryGrassBlock::new,
            p -> p.mapColor(MapColor.COLOR_YELLOW)
                    .replaceable()
                    .noCollission()
                    .instabreak()
                    .sound(SoundType.GRASS)
                    .ignitedByLava()
                    .offsetType(BlockBehaviour.OffsetType.XYZ)
                    .pushReaction(PushReaction.DESTROY));

    /**
     * Vanilla FlowerBlock given MobEffects.SATURATION and 0.35F as its effect and duration
     * arguments. The holder is typed FlowerBlock, and cutout plus flammable(60, 100) are chained
     * by hand as for the other plants.
     */
    public static final DeferredHolder<Block, FlowerBlock> GOLDEN_DANDELION = Reg.block("golden_dandelion",
                    p -> new FlowerBlock(MobEffects.SATURATION, 0.35F, p),
                    p -> p.mapColor(MapColor.PLANT)
                            .noCollission()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .offsetType(BlockBehaviour.OffsetType.XZ)
                            .pushReaction(PushReaction.DESTROY))
            .renderType(() -> RenderType::cutout)
            .flammable(60, 100);

    /**
     * Pot for GOLDEN_DANDELION, added to the vanilla empty pot under the dandelion's id when
     * registered. It takes flowerPotProperties by method reference, with no random ticks.
     */
    public static final DeferredHolder<Block, Block> POTTED_GOLDEN_DANDELION = Reg.<Block>block("potted_golden_dandelion",
                    p -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, GOLDEN_DANDELION, p),
                    BackportedBlocks::flowerPotProperties)
            .renderType(() -> RenderType::cutout)
            .noItem()
            .onRegister(b -> ((FlowerPotBlock) Blocks.FLOWER_POT).addPlant(GOLDEN_DANDELION.getId(), () -> b));

    /**
     * Goes straight to Reg.block with no renderType call, so unlike blocks made through register
     * it is not put in the cutout layer. It breaks instantly, receives random ticks and does not
     * hide neighbour faces.
     */
    public static final DeferredHolder<Block, DriedGhastBlock> DRIED_GHAST = Reg.block("dried_ghast",
            DriedGhastBlock::new,
            p -> p.mapColor(MapColor.COLOR_GRAY)
                    .forceSolidOn()
                    .instabreak()
                    .sound(BackportedSoundTypes.DRIED_GHAST)
                    .noOcclusion()
                    .randomTicks()
    );

    /**
     * Every wood shelf shares ShelfBlock and one property set; only the map color differs. The
     * vanilla woods read defaultMapColor from a vanilla block, which here is the planks for some
     * woods and the log for others, as each field names. strength(2, 3) widens the ints to
     * hardness 2 and blast resistance 3.
     */
    public static final DeferredHolder<Block, Block> OAK_SHELF = register("oak_shelf",
            ShelfBlock::new,
            p -> p.mapColor(Blocks.OAK_PLANKS.defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    /**
     * Takes its color from the spruce log, not the spruce planks.
     */
    public static final DeferredHolder<Block, Block> SPRUCE_SHELF = register("spruce_shelf",
            ShelfBlock::new,
            p -> p.mapColor(Blocks.SPRUCE_LOG.defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    public static final DeferredHolder<Block, Block> BIRCH_SHELF = register("birch_shelf",
            ShelfBlock::new,
            p -> p.mapColor(Blocks.BIRCH_PLANKS.defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    public static final DeferredHolder<Block, Block> JUNGLE_SHELF = register("jungle_shelf",
            ShelfBlock::new,
            p -> p.mapColor(Blocks.JUNGLE_LOG.defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    public static final DeferredHolder<Block, Block> ACACIA_SHELF = register("acacia_shelf",
            ShelfBlock::new,
            p -> p.mapColor(Blocks.ACACIA_PLANKS.defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    /**
     * Takes its color from the dark oak log.
     */
    public static final DeferredHolder<Block, Block> DARK_OAK_SHELF = register("dark_oak_shelf",
            ShelfBlock::new,
            p -> p.mapColor(Blocks.DARK_OAK_LOG.defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    /**
     * Takes its color from the mangrove log.
     */
    public static final DeferredHolder<Block, Block> MANGROVE_SHELF = register("mangrove_shelf",
            ShelfBlock::new,
            p -> p.mapColor(Blocks.MANGROVE_LOG.defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    public static final DeferredHolder<Block, Block> CHERRY_SHELF = register("cherry_shelf",
            ShelfBlock::new,
            p -> p.mapColor(Blocks.CHERRY_PLANKS.defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    /**
     * The only shelf colored from a block declared in this class; PALE_OAK_PLANKS.get() needs the
     * planks bound before this lambda runs.
     */
    public static final DeferredHolder<Block, Block> PALE_OAK_SHELF = register("pale_oak_shelf",
            ShelfBlock::new,
            p -> p.mapColor(PALE_OAK_PLANKS.get().defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    public static final DeferredHolder<Block, Block> BAMBOO_SHELF = register("bamboo_shelf",
            ShelfBlock::new,
            p -> p.mapColor(Blocks.BAMBOO_PLANKS.defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    /**
     * Crimson and warped shelves name MapColor constants directly instead of reading a vanilla
     * block.
     */
    public static final DeferredHolder<Block, Block> CRIMSON_SHELF = register("crimson_shelf",
            ShelfBlock::new,
            p -> p.mapColor(MapColor.CRIMSON_STEM)
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    public static final DeferredHolder<Block, Block> WARPED_SHELF = register("warped_shelf",
            ShelfBlock::new,
            p -> p.mapColor(MapColor.WARPED_STEM)
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(BackportedSoundTypes.SHELF)
                    .ignitedByLava()
                    .strength(2, 3));

    /**
     * Vanilla ChainBlock under a new id, with cutout from register. forceSolidOn makes the thin
     * chain report as solid, and no map color is set.
     */
    public static final DeferredHolder<Block, Block> IRON_CHAIN = register(
            "iron_chain",
            ChainBlock::new,
            p -> p.forceSolidOn()
                    .requiresCorrectToolForDrops()
                    .strength(5.0F, 6.0F)
                    .sound(SoundType.CHAIN)
                    .noOcclusion()
    );

    /**
     * Unwaxed copper chests are WeatheringCopperChestBlock, each given the WeatherState it stands
     * for. Across UNAFFECTED, EXPOSED, WEATHERED and OXIDIZED the map color runs orange,
     * terracotta light gray, warped stem, warped nylium, and each waxed chest repeats the color of
     * its stage. No renderType is chained, so chests stay out of the cutout layer.
     */
    public static final DeferredHolder<Block, WeatheringCopperChestBlock> COPPER_CHEST = Reg.block(
                    "copper_chest",
                    p -> new WeatheringCopperChestBlock(WeatherState.UNAFFECTED, p),
                    p -> p.mapColor(MapColor.COLOR_ORANGE)
                            .strength(3.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .requiresCorrectToolForDrops()
            );

    /**
     * EXPOSED stage, linked from COPPER_CHEST and on to WEATHERED_COPPER_CHEST by
     * populateWeatheringMaps.
     */
    public static final DeferredHolder<Block, WeatheringCopperChestBlock> EXPOSED_COPPER_CHEST = Reg.block(
                    "exposed_copper_chest",
                    p -> new WeatheringCopperChestBlock(WeatherState.EXPOSED, p),
                    p -> p.mapColor(MapColor.TERRACOTTA_LIGHT_GRAY)
                            .strength(3.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .requiresCorrectToolForDrops()
            );

    /**
     * WEATHERED stage, leading on to OXIDIZED_COPPER_CHEST.
     */
    public static final DeferredHolder<Block, WeatheringCopperChestBlock> WEATHERED_COPPER_CHEST = Reg.block(
                    "weathered_copper_chest",
                    p -> new WeatheringCopperChestBlock(WeatherState.WEATHERED, p),
                    p -> p.mapColor(MapColor.WARPED_STEM)
                            .strength(3.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .requiresCorrectToolForDrops()
            );

    /**
     * OXIDIZED stage; populateWeatheringMaps adds no oxidation step out of it, only its wax
     * pairing.
     */
    public static final DeferredHolder<Block, WeatheringCopperChestBlock> OXIDIZED_COPPER_CHEST = Reg.block(
                    "oxidized_copper_chest",
                    p -> new WeatheringCopperChestBlock(WeatherState.OXIDIZED, p),
                    p -> p.mapColor(MapColor.WARPED_NYLIUM)
                            .strength(3.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .requiresCorrectToolForDrops()
            );

    /**
     * Waxed chests use CopperChestBlock rather than the weathering subclass, but carry the same
     * WeatherState as their unwaxed twin. populateWeatheringMaps gives them wax entries only and
     * never uses them as a source of oxidation.
     */
    public static final DeferredHolder<Block, CopperChestBlock> WAXED_COPPER_CHEST = Reg.block(
                    "waxed_copper_chest",
                    p -> new CopperChestBlock(WeatherState.UNAFFECTED, p),
                    p -> p.mapColor(MapColor.COLOR_ORANGE)
                            .strength(3.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .requiresCorrectToolForDrops()
            );

    public static final DeferredHolder<Block, CopperChestBlock> WAXED_EXPOSED_COPPER_CHEST = Reg.block(
                    "waxed_exposed_copper_chest",
                    p -> new CopperChestBlock(WeatherState.EXPOSED, p),
                    p -> p.mapColor(MapColor.TERRACOTTA_LIGHT_GRAY)
                            .strength(3.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .requiresCorrectToolForDrops()
            );

    public static final DeferredHolder<Block, CopperChestBlock> WAXED_WEATHERED_COPPER_CHEST = Reg.block(
                    "waxed_weathered_copper_chest",
                    p -> new CopperChestBlock(WeatherState.WEATHERED, p),
                    p -> p.mapColor(MapColor.WARPED_STEM)
                            .strength(3.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .requiresCorrectToolForDrops()
            );

    public static final DeferredHolder<Block, CopperChestBlock> WAXED_OXIDIZED_COPPER_CHEST = Reg.block(
                    "waxed_oxidized_copper_chest",
                    p -> new CopperChestBlock(WeatherState.OXIDIZED, p),
                    p -> p.mapColor(MapColor.WARPED_NYLIUM)
                            .strength(3.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .requiresCorrectToolForDrops()
            );

    /**
     * Copper bars at each stage use WeatheringCopperBarsBlock with the stage passed in. All four
     * stages share identical properties and no map color, and cutout is chained by hand because
     * Reg.block is called directly.
     */
    public static final DeferredHolder<Block, WeatheringCopperBarsBlock> COPPER_BARS = Reg.block(
                    "copper_bars",
                    p -> new WeatheringCopperBarsBlock(WeatherState.UNAFFECTED, p),
                    p -> p.requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, WeatheringCopperBarsBlock> EXPOSED_COPPER_BARS = Reg.block(
                    "exposed_copper_bars",
                    p -> new WeatheringCopperBarsBlock(WeatherState.EXPOSED, p),
                    p -> p.requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, WeatheringCopperBarsBlock> WEATHERED_COPPER_BARS = Reg.block(
                    "weathered_copper_bars",
                    p -> new WeatheringCopperBarsBlock(WeatherState.WEATHERED, p),
                    p -> p.requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, WeatheringCopperBarsBlock> OXIDIZED_COPPER_BARS = Reg.block(
                    "oxidized_copper_bars",
                    p -> new WeatheringCopperBarsBlock(WeatherState.OXIDIZED, p),
                    p -> p.requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    /**
     * Waxed bars are plain vanilla IronBarsBlock with no WeatherState, so the stage shows only in
     * the id and in the wax entry from the matching unwaxed bars.
     */
    public static final DeferredHolder<Block, IronBarsBlock> WAXED_COPPER_BARS = Reg.block(
                    "waxed_copper_bars",
                    IronBarsBlock::new,
                    p -> p.requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, IronBarsBlock> WAXED_EXPOSED_COPPER_BARS = Reg.block(
                    "waxed_exposed_copper_bars",
                    IronBarsBlock::new,
                    p -> p.requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, IronBarsBlock> WAXED_WEATHERED_COPPER_BARS = Reg.block(
                    "waxed_weathered_copper_bars",
                    IronBarsBlock::new,
                    p -> p.requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, IronBarsBlock> WAXED_OXIDIZED_COPPER_BARS = Reg.block(
                    "waxed_oxidized_copper_bars",
                    IronBarsBlock::new,
                    p -> p.requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.COPPER)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    /**
     * Copper chains at each stage use WeatheringCopperChainBlock. Apart from the class and stage,
     * the properties match IRON_CHAIN, including forceSolidOn and the chain sound.
     */
    public static final DeferredHolder<Block, WeatheringCopperChainBlock> COPPER_CHAIN = Reg.block(
                    "copper_chain",
                    p -> new WeatheringCopperChainBlock(WeatherState.UNAFFECTED, p),
                    p -> p.forceSolidOn()
                            .requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.CHAIN)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, WeatheringCopperChainBlock> EXPOSED_COPPER_CHAIN = Reg.block(
                    "exposed_copper_chain",
                    p -> new WeatheringCopperChainBlock(WeatherState.EXPOSED, p),
                    p -> p.forceSolidOn()
                            .requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.CHAIN)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, WeatheringCopperChainBlock> WEATHERED_COPPER_CHAIN = Reg.block(
                    "weathered_copper_chain",
                    p -> new WeatheringCopperChainBlock(WeatherState.WEATHERED, p),
                    p -> p.forceSolidOn()
                            .requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.CHAIN)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, WeatheringCopperChainBlock> OXIDIZED_COPPER_CHAIN = Reg.block(
                    "oxidized_copper_chain",
                    p -> new WeatheringCopperChainBlock(WeatherState.OXIDIZED, p),
                    p -> p.forceSolidOn()
                            .requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.CHAIN)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    /**
     * Waxed chains are plain vanilla ChainBlock, like IRON_CHAIN, and differ from it only in id
     * and in being reached through a wax entry.
     */
    public static final DeferredHolder<Block, ChainBlock> WAXED_COPPER_CHAIN = Reg.block(
                    "waxed_copper_chain",
                    ChainBlock::new,
                    p -> p.forceSolidOn()
                            .requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.CHAIN)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, ChainBlock> WAXED_EXPOSED_COPPER_CHAIN = Reg.block(
                    "waxed_exposed_copper_chain",
                    ChainBlock::new,
                    p -> p.forceSolidOn()
                            .requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.CHAIN)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, ChainBlock> WAXED_WEATHERED_COPPER_CHAIN = Reg.block(
                    "waxed_weathered_copper_chain",
                    ChainBlock::new,
                    p -> p.forceSolidOn()
                            .requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.CHAIN)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, ChainBlock> WAXED_OXIDIZED_COPPER_CHAIN = Reg.block(
                    "waxed_oxidized_copper_chain",
                    ChainBlock::new,
                    p -> p.forceSolidOn()
                            .requiresCorrectToolForDrops()
                            .strength(5.0F, 6.0F)
                            .sound(SoundType.CHAIN)
                            .noOcclusion()
            )
            .renderType(() -> RenderType::cutout);

    /**
     * Copper lanterns emit light level 15 in every state, and all eight lantern fields use
     * MapColor.METAL, unlike the chests and statues whose color tracks the stage. Pistons break
     * them rather than push them.
     */
    public static final DeferredHolder<Block, WeatheringCopperLanternBlock> COPPER_LANTERN = Reg.block(
                    "copper_lantern",
                    p -> new WeatheringCopperLanternBlock(WeatherState.UNAFFECTED, p),
                    p -> p.mapColor(MapColor.METAL)
                            .forceSolidOn()
                            .strength(3.5F)
                            .sound(SoundType.LANTERN)
                            .lightLevel(s -> 15)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, WeatheringCopperLanternBlock> EXPOSED_COPPER_LANTERN = Reg.block(
                    "exposed_copper_lantern",
                    p -> new WeatheringCopperLanternBlock(WeatherState.EXPOSED, p),
                    p -> p.mapColor(MapColor.METAL)
                            .forceSolidOn()
                            .strength(3.5F)
                            .sound(SoundType.LANTERN)
                            .lightLevel(s -> 15)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
            .renderType(() -> RenderType::cutout);

    /**
     * WeatheringCopper.WeatherState is the same enum that the WeatherState import names elsewhere,
     * so this stage value matches the other lanterns.
     */
    public static final DeferredHolder<Block, WeatheringCopperLanternBlock> WEATHERED_COPPER_LANTERN = Reg.block(
                    "weathered_copper_lantern",
                    p -> new WeatheringCopperLanternBlock(WeatheringCopper.WeatherState.WEATHERED, p),
                    p -> p.mapColor(MapColor.METAL)
                            .forceSolidOn()
                            .strength(3.5F)
                            .sound(SoundType.LANTERN)
                            .lightLevel(s -> 15)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, WeatheringCopperLanternBlock> OXIDIZED_COPPER_LANTERN = Reg.block(
                    "oxidized_copper_lantern",
                    p -> new WeatheringCopperLanternBlock(WeatheringCopper.WeatherState.OXIDIZED, p),
                    p -> p.mapColor(MapColor.METAL)
                            .forceSolidOn()
                            .strength(3.5F)
                            .sound(SoundType.LANTERN)
                            .lightLevel(s -> 15)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
            .renderType(() -> RenderType::cutout);

    /**
     * Waxed lanterns are plain vanilla LanternBlock, so they carry no weathering stage of their
     * own.
     */
    public static final DeferredHolder<Block, LanternBlock> WAXED_COPPER_LANTERN = Reg.block(
                    "waxed_copper_lantern",
                    LanternBlock::new,
                    p -> p.mapColor(MapColor.METAL)
                            .forceSolidOn()
                            .strength(3.5F)
                            .sound(SoundType.LANTERN)
                            .lightLevel(s -> 15)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, LanternBlock> WAXED_EXPOSED_COPPER_LANTERN = Reg.block(
                    "waxed_exposed_copper_lantern",
                    LanternBlock::new,
                    p -> p.mapColor(MapColor.METAL)
                            .forceSolidOn()
                            .strength(3.5F)
                            .sound(SoundType.LANTERN)
                            .lightLevel(s -> 15)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, LanternBlock> WAXED_WEATHERED_COPPER_LANTERN = Reg.block(
                    "waxed_weathered_copper_lantern",
                    LanternBlock::new,
                    p -> p.mapColor(MapColor.METAL)
                            .forceSolidOn()
                            .strength(3.5F)
                            .sound(SoundType.LANTERN)
                            .lightLevel(s -> 15)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
            .renderType(() -> RenderType::cutout);

    public static final DeferredHolder<Block, LanternBlock> WAXED_OXIDIZED_COPPER_LANTERN = Reg.block(
                    "waxed_oxidized_copper_lantern",
                    LanternBlock::new,
                    p -> p.mapColor(MapColor.METAL)
                            .forceSolidOn()
                            .strength(3.5F)
                            .sound(SoundType.LANTERN)
                            .lightLevel(s -> 15)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            )
            .renderType(() -> RenderType::cutout);

    /**
     * Only the UNAFFECTED stage of the torch is registered, together with the COPPER_FIRE_FLAME
     * particle holder, and populateWeatheringMaps gives torches no entries. It emits light level
     * 14 in every state, and noItem leaves it without a block item here.
     */
    public static final DeferredHolder<Block, WeatheringCopperTorchBlock> COPPER_TORCH = Reg.block(
                    "copper_torch",
                    p -> new WeatheringCopperTorchBlock(
                            WeatherState.UNAFFECTED,
                            BackportedParticleTypes.COPPER_FIRE_FLAME,
                            p
                    ),
                    p -> p.noCollission()
                            .instabreak()
                            .lightLevel(s -> 14)
                            .sound(SoundType.WOOD)
                            .pushReaction(PushReaction.DESTROY)
            )
            .renderType(() -> RenderType::cutout)
            .noItem();

    /**
     * dropsLike(COPPER_TORCH.get()) makes the wall torch use the standing torch's loot, so
     * COPPER_TORCH must be bound before this properties lambda runs. It shares the standing
     * torch's stage, particle and light level.
     */
    public static final DeferredHolder<Block, WeatheringCopperWallTorchBlock> COPPER_WALL_TORCH = Reg.block(
                    "copper_wall_torch",
                    p -> new WeatheringCopperWallTorchBlock(
                            WeatherState.UNAFFECTED,
                            BackportedParticleTypes.COPPER_FIRE_FLAME,
                            p
                    ),
                    p -> p.noCollission()
                            .instabreak()
                            .lightLevel(s -> 14)
                            .sound(SoundType.WOOD)
                            .dropsLike(COPPER_TORCH.get())
                            .pushReaction(PushReaction.DESTROY)
            )
            .renderType(() -> RenderType::cutout)
            .noItem();

    /**
     * Copper golem statues follow the chest pattern: WeatheringCopperGolemStatueBlock per stage,
     * with the stage-dependent map color. noOcclusion keeps neighbour faces visible, and pistons
     * break the statue.
     */
    public static final DeferredHolder<Block, WeatheringCopperGolemStatueBlock> COPPER_GOLEM_STATUE = Reg.block(
                    "copper_golem_statue",
                    p -> new WeatheringCopperGolemStatueBlock(WeatherState.UNAFFECTED, p),
                    p -> p.mapColor(MapColor.COLOR_ORANGE)
                            .strength(3.0F, 6.0F)
                            .sound(BackportedSoundTypes.COPPER_GOLEM_STATUE)
                            .requiresCorrectToolForDrops()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            );

    public static final DeferredHolder<Block, WeatheringCopperGolemStatueBlock> EXPOSED_COPPER_GOLEM_STATUE = Reg.block(
                    "exposed_copper_golem_statue",
                    p -> new WeatheringCopperGolemStatueBlock(WeatherState.EXPOSED, p),
                    p -> p.mapColor(MapColor.TERRACOTTA_LIGHT_GRAY)
                            .strength(3.0F, 6.0F)
                            .sound(BackportedSoundTypes.COPPER_GOLEM_STATUE)
                            .requiresCorrectToolForDrops()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            );

    public static final DeferredHolder<Block, WeatheringCopperGolemStatueBlock> WEATHERED_COPPER_GOLEM_STATUE = Reg.block(
                    "weathered_copper_golem_statue",
                    p -> new WeatheringCopperGolemStatueBlock(WeatherState.WEATHERED, p),
                    p -> p.mapColor(MapColor.WARPED_STEM)
                            .strength(3.0F, 6.0F)
                            .sound(BackportedSoundTypes.COPPER_GOLEM_STATUE)
                            .requiresCorrectToolForDrops()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            );

    public static final DeferredHolder<Block, WeatheringCopperGolemStatueBlock> OXIDIZED_COPPER_GOLEM_STATUE = Reg.block(
                    "oxidized_copper_golem_statue",
                    p -> new WeatheringCopperGolemStatueBlock(WeatherState.OXIDIZED, p),
                    p -> p.mapColor(MapColor.WARPED_NYLIUM)
                            .strength(3.0F, 6.0F)
                            .sound(BackportedSoundTypes.COPPER_GOLEM_STATUE)
                            .requiresCorrectToolForDrops()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            );

    /**
     * Waxed statues use CopperGolemStatueBlock with the stage's WeatherState and color, and
     * receive only wax entries in populateWeatheringMaps.
     */
    public static final DeferredHolder<Block, CopperGolemStatueBlock> WAXED_COPPER_GOLEM_STATUE = Reg.block(
                    "waxed_copper_golem_statue",
                    p -> new CopperGolemStatueBlock(WeatherState.UNAFFECTED, p),
                    p -> p.mapColor(MapColor.COLOR_ORANGE)
                            .strength(3.0F, 6.0F)
                            .sound(BackportedSoundTypes.COPPER_GOLEM_STATUE)
                            .requiresCorrectToolForDrops()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            );

    public static final DeferredHolder<Block, CopperGolemStatueBlock> WAXED_EXPOSED_COPPER_GOLEM_STATUE = Reg.block(
                    "waxed_exposed_copper_golem_statue",
                    p -> new CopperGolemStatueBlock(WeatherState.EXPOSED, p),
                    p -> p.mapColor(MapColor.TERRACOTTA_LIGHT_GRAY)
                            .strength(3.0F, 6.0F)
                            .sound(BackportedSoundTypes.COPPER_GOLEM_STATUE)
                            .requiresCorrectToolForDrops()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            );

    public static final DeferredHolder<Block, CopperGolemStatueBlock> WAXED_WEATHERED_COPPER_GOLEM_STATUE = Reg.block(
                    "waxed_weathered_copper_golem_statue",
                    p -> new CopperGolemStatueBlock(WeatherState.WEATHERED, p),
                    p -> p.mapColor(MapColor.WARPED_STEM)
                            .strength(3.0F, 6.0F)
                            .sound(BackportedSoundTypes.COPPER_GOLEM_STATUE)
                            .requiresCorrectToolForDrops()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            );

    public static final DeferredHolder<Block, CopperGolemStatueBlock> WAXED_OXIDIZED_COPPER_GOLEM_STATUE = Reg.block(
                    "waxed_oxidized_copper_golem_statue",
                    p -> new CopperGolemStatueBlock(WeatherState.OXIDIZED, p),
                    p -> p.mapColor(MapColor.WARPED_NYLIUM)
                            .strength(3.0F, 6.0F)
                            .sound(BackportedSoundTypes.COPPER_GOLEM_STATUE)
                            .requiresCorrectToolForDrops()
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)
            );

    /**
     * Only three weathering rods are registered here, because the unaffected stage is vanilla
     * Blocks.LIGHTNING_ROD. Each rod starts from a full copy of the vanilla rod's properties and
     * then overrides the map color for its stage; the passed builder p is not the starting point.
     */
    public static final DeferredHolder<Block, WeatheringLightningRodBlock> EXPOSED_LIGHTNING_ROD = Reg.block(
            "exposed_lightning_rod",
            p -> new WeatheringLightningRodBlock(WeatherState.EXPOSED, p),
            p -> BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHTNING_ROD)
                    .mapColor(MapColor.TERRACOTTA_LIGHT_GRAY)
    );

    public static final DeferredHolder<Block, WeatheringLightningRodBlock> WEATHERED_LIGHTNING_ROD = Reg.block(
            "weathered_lightning_rod",
            p -> new WeatheringLightningRodBlock(WeatherState.WEATHERED, p),
            p -> BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHTNING_ROD)
                    .mapColor(MapColor.WARPED_STEM)
    );

    public static final DeferredHolder<Block, WeatheringLightningRodBlock> OXIDIZED_LIGHTNING_ROD = Reg.block(
            "oxidized_lightning_rod",
            p -> new WeatheringLightningRodBlock(WeatherState.OXIDIZED, p),
            p -> BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHTNING_ROD)
                    .mapColor(MapColor.WARPED_NYLIUM)
    );

    /**
     * With no mapColor call after the copy, the waxed unaffected rod keeps the vanilla rod's own
     * map color.
     */
    public static final DeferredHolder<Block, LightningRodBlock> WAXED_LIGHTNING_ROD = Reg.block(
            "waxed_lightning_rod",
            LightningRodBlock::new,
            p -> BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHTNING_ROD)
    );

    public static final DeferredHolder<Block, LightningRodBlock> WAXED_EXPOSED_LIGHTNING_ROD = Reg.block(
            "waxed_exposed_lightning_rod",
            LightningRodBlock::new,
            p -> BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHTNING_ROD)
                    .mapColor(MapColor.TERRACOTTA_LIGHT_GRAY)
    );

    public static final DeferredHolder<Block, LightningRodBlock> WAXED_WEATHERED_LIGHTNING_ROD = Reg.block(
            "waxed_weathered_lightning_rod",
            LightningRodBlock::new,
            p -> BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHTNING_ROD)
                    .mapColor(MapColor.WARPED_STEM)
    );

    public static final DeferredHolder<Block, LightningRodBlock> WAXED_OXIDIZED_LIGHTNING_ROD = Reg.block(
            "waxed_oxidized_lightning_rod",
            LightningRodBlock::new,
            p -> BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHTNING_ROD)
                    .mapColor(MapColor.WARPED_NYLIUM)
    );

    /**
     * Fills the oxidation and wax tables and the copper-block-to-chest table. Each get() throws if
     * its holder is not yet bound, so this must run after block registration has finished. Each
     * family gets three oxidation links, UNAFFECTED to EXPOSED to WEATHERED to OXIDIZED, and four
     * wax links pairing each stage with its waxed twin. No link leads out of OXIDIZED, and no
     * waxed block is ever an oxidation source.
     */
    public static void populateWeatheringMaps() {
        // Register copper bars & chains
        registerOxidation(COPPER_BARS.get(), EXPOSED_COPPER_BARS.get());
        // Each call adds one step, so a bar advances one stage at a time; for example
        // WEATHERED_COPPER_BARS has the single next stage OXIDIZED_COPPER_BARS.
        registerOxidation(EXPOSED_COPPER_BARS.get(), WEATHERED_COPPER_BARS.get());
        registerOxidation(WEATHERED_COPPER_BARS.get(), OXIDIZED_COPPER_BARS.get());
        // Wax entries map each unwaxed stage, including the last, to its waxed twin: four per
        // family.
        registerWax(COPPER_BARS.get(), WAXED_COPPER_BARS.get());
        registerWax(EXPOSED_COPPER_BARS.get(), WAXED_EXPOSED_COPPER_BARS.get());
        registerWax(WEATHERED_COPPER_BARS.get(), WAXED_WEATHERED_COPPER_BARS.get());
        registerWax(OXIDIZED_COPPER_BARS.get(), WAXED_OXIDIZED_COPPER_BARS.get());

        // Chains repeat the bars pattern exactly, pairing WeatheringCopperChainBlock stages with
        // vanilla ChainBlock waxed twins.
        registerOxidation(COPPER_CHAIN.get(), EXPOSED_COPPER_CHAIN.get());
        registerOxidation(EXPOSED_COPPER_CHAIN.get(), WEATHERED_COPPER_CHAIN.get());
        registerOxidation(WEATHERED_COPPER_CHAIN.get(), OXIDIZED_COPPER_CHAIN.get());
        registerWax(COPPER_CHAIN.get(), WAXED_COPPER_CHAIN.get());
        registerWax(EXPOSED_COPPER_CHAIN.get(), WAXED_EXPOSED_COPPER_CHAIN.get());
        registerWax(WEATHERED_COPPER_CHAIN.get(), WAXED_WEATHERED_COPPER_CHAIN.get());
        registerWax(OXIDIZED_COPPER_CHAIN.get(), WAXED_OXIDIZED_COPPER_CHAIN.get());

        // Register copper lanterns
        registerOxidation(COPPER_LANTERN.get(), EXPOSED_COPPER_LANTERN.get());
        registerOxidation(EXPOSED_COPPER_LANTERN.get(), WEATHERED_COPPER_LANTERN.get());
        registerOxidation(WEATHERED_COPPER_LANTERN.get(), OXIDIZED_COPPER_LANTERN.get());
        registerWax(COPPER_LANTERN.get(), WAXED_COPPER_LANTERN.get());
        registerWax(EXPOSED_COPPER_LANTERN.get(), WAXED_EXPOSED_COPPER_LANTERN.get());
        registerWax(WEATHERED_COPPER_LANTERN.get(), WAXED_WEATHERED_COPPER_LANTERN.get());
        registerWax(OXIDIZED_COPPER_LANTERN.get(), WAXED_OXIDIZED_COPPER_LANTERN.get());

        // Register copper chests mappings
        registerOxidation(COPPER_CHEST.get(), EXPOSED_COPPER_CHEST.get());
        registerOxidation(EXPOSED_COPPER_CHEST.get(), WEATHERED_COPPER_CHEST.get());
        registerOxidation(WEATHERED_COPPER_CHEST.get(), OXIDIZED_COPPER_CHEST.get());
        registerWax(COPPER_CHEST.get(), WAXED_COPPER_CHEST.get());
        registerWax(EXPOSED_COPPER_CHEST.get(), WAXED_EXPOSED_COPPER_CHEST.get());
        registerWax(WEATHERED_COPPER_CHEST.get(), WAXED_WEATHERED_COPPER_CHEST.get());
        registerWax(OXIDIZED_COPPER_CHEST.get(), WAXED_OXIDIZED_COPPER_CHEST.get());

        // Register copper golem statues
        registerOxidation(COPPER_GOLEM_STATUE.get(), EXPOSED_COPPER_GOLEM_STATUE.get());
        registerOxidation(EXPOSED_COPPER_GOLEM_STATUE.get(), WEATHERED_COPPER_GOLEM_STATUE.get());
        registerOxidation(WEATHERED_COPPER_GOLEM_STATUE.get(), OXIDIZED_COPPER_GOLEM_STATUE.get());
        registerWax(COPPER_GOLEM_STATUE.get(), WAXED_COPPER_GOLEM_STATUE.get());
        registerWax(EXPOSED_COPPER_GOLEM_STATUE.get(), WAXED_EXPOSED_COPPER_GOLEM_STATUE.get());
        registerWax(WEATHERED_COPPER_GOLEM_STATUE.get(), WAXED_WEATHERED_COPPER_GOLEM_STATUE.get());
        registerWax(OXIDIZED_COPPER_GOLEM_STATUE.get(), WAXED_OXIDIZED_COPPER_GOLEM_STATUE.get());

        // Register lightning rods
        registerOxidation(Blocks.LIGHTNING_ROD, EXPOSED_LIGHTNING_ROD.get());
        // The vanilla rod was linked to EXPOSED_LIGHTNING_ROD just above, so these two calls
        // finish the chain within this mod's own rods.
        registerOxidation(EXPOSED_LIGHTNING_ROD.get(), WEATHERED_LIGHTNING_ROD.get());
        registerOxidation(WEATHERED_LIGHTNING_ROD.get(), OXIDIZED_LIGHTNING_ROD.get());
        // The vanilla unaffected rod is also the wax source for WAXED_LIGHTNING_ROD, so waxing the
        // vanilla rod leads to this mod's waxed rod.
        registerWax(Blocks.LIGHTNING_ROD, WAXED_LIGHTNING_ROD.get());
        registerWax(EXPOSED_LIGHTNING_ROD.get(), WAXED_EXPOSED_LIGHTNING_ROD.get());
        registerWax(WEATHERED_LIGHTNING_ROD.get(), WAXED_WEATHERED_LIGHTNING_ROD.get());
        registerWax(OXIDIZED_LIGHTNING_ROD.get(), WAXED_OXIDIZED_LIGHTNING_ROD.get());

        // Register base blocks mappings
        CopperChestBlock.registerCopperChestMapping(Blocks.COPPER_BLOCK, COPPER_CHEST::get);
        // Maps each vanilla copper block to the unwaxed chest of the same stage. Method-reference
        // suppliers are passed, so the chest holders are only resolved when the mapping is read.
        CopperChestBlock.registerCopperChestMapping(Blocks.EXPOSED_COPPER, EXPOSED_COPPER_CHEST::get);
        CopperChestBlock.registerCopperChestMapping(Blocks.WEATHERED_COPPER, WEATHERED_COPPER_CHEST::get);
        CopperChestBlock.registerCopperChestMapping(Blocks.OXIDIZED_COPPER, OXIDIZED_COPPER_CHEST::get);
        // Waxed copper blocks map to the same unwaxed chests as their stage; for example
        // WAXED_EXPOSED_COPPER gives EXPOSED_COPPER_CHEST, never a waxed chest.
        CopperChestBlock.registerCopperChestMapping(Blocks.WAXED_COPPER_BLOCK, COPPER_CHEST::get);
        CopperChestBlock.registerCopperChestMapping(Blocks.WAXED_EXPOSED_COPPER, EXPOSED_COPPER_CHEST::get);
        CopperChestBlock.registerCopperChestMapping(Blocks.WAXED_WEATHERED_COPPER, WEATHERED_COPPER_CHEST::get);
        CopperChestBlock.registerCopperChestMapping(Blocks.WAXED_OXIDIZED_COPPER, OXIDIZED_COPPER_CHEST::get);
    }

    /**
     * Shortcut for blocks with no custom class: uses Block::new as the constructor and hands off
     * to the three-argument overload.
     */
    private static BlockRegistration<Block> register(String id, UnaryOperator<BlockBehaviour.Properties> properties) {
        return register(id, Block::new, properties);
    }

    /**
     * Wraps Reg.block and always chains the cutout render type, so every field built through
     * register ends up in the cutout layer, including full blocks such as planks and bricks. The
     * returned BlockRegistration is what the fields store as a DeferredHolder.
     */
    private static BlockRegistration<Block> register(String id, Function<BlockBehaviour.Properties, Block> constructor, UnaryOperator<BlockBehaviour.Properties> properties) {
        return Reg.block(id, constructor, properties)
                .renderType(() -> RenderType::cutout);
    }

    /**
     * Has the three-argument shape that isSuffocating, isViewBlocking and isRedstoneConductor
     * take, and answers false for every state, getter and position.
     */
    private static boolean never(BlockState state, BlockGetter blockGetter, BlockPos pos) {
        return false;
    }

    /**
     * Builds log properties whose map color depends on orientation. The color function reads
     * RotatedPillarBlock.AXIS, so it needs states that have that property, which holds for the
     * RotatedPillarBlock logs built with it here.
     */
    private static BlockBehaviour.Properties logProperties(BlockBehaviour.Properties p, MapColor colorTop, MapColor colorSide, SoundType sound) {
        // For PALE_OAK_LOG, an upright state with AXIS = Y maps to colorTop, QUARTZ, and a state
        // with AXIS X or Z maps to colorSide, STONE.
        return p.mapColor(s -> s.getValue(RotatedPillarBlock.AXIS) == Direction.Axis.Y ? colorTop : colorSide)
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0F)
                .sound(sound)
                .ignitedByLava();
    }

    /**
     * Shared by all four pot fields. Callers may chain more onto the result, as the eyeblossom
     * pots do with randomTicks; no map color or sound is set here.
     */
    private static BlockBehaviour.Properties flowerPotProperties(BlockBehaviour.Properties p) {
        return p.instabreak()
                .noOcclusion()
                .pushReaction(PushReaction.DESTROY);
    }

    /**
     * Used only by PALE_OAK_BUTTON. strength(0.5F) sets both hardness and blast resistance to 0.5.
     */
    private static BlockBehaviour.Properties buttonProperties(BlockBehaviour.Properties p) {
        return p.noCollission()
                .strength(0.5F)
                .pushReaction(PushReaction.DESTROY);
    }
}
