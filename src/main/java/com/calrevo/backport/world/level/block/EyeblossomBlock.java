package com.calrevo.backport.world.level.block;

import com.calrevo.backport.BackportedSoundEvents;
import com.calrevo.backport.particles.TrailParticleOption;
import com.calrevo.backport.world.level.BackportedLevel;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * A flower of the pale garden that opens when it is dark outside and closes again in daylight,
 * checked on random ticks. Each change plays a sound and sends a trail particle off the flower.
 */
public class EyeblossomBlock extends FlowerBlock {
    /**
     * Only "open" is serialized; the effect, duration, sound and colour all follow from it through
     * Type.
     */
    public static final MapCodec<EyeblossomBlock> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                    Codec.BOOL.fieldOf("open").forGetter(block -> block.type.open),
                    propertiesCodec())
            .apply(i, EyeblossomBlock::new));
    private final Type type;

    public EyeblossomBlock(Type type, BlockBehaviour.Properties properties) {
        // The stew effect comes from the type, so the open and closed flowers give different
        // effects.
        super(type.effect, type.effectSeconds, properties);
        this.type = type;
    }

    public EyeblossomBlock(boolean open, BlockBehaviour.Properties properties) {
        this(open ? Type.OPEN : Type.CLOSED, properties);
    }

    @Override
    public MapCodec<EyeblossomBlock> codec() {
        return CODEC;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Every ServerLevel must implement BackportedLevel, or this cast throws.
        BackportedLevel sky = (BackportedLevel) level;
        // Dimensions with a fixed time are neither bright nor dark, so their eyeblossoms stay as
        // they are.
        boolean change = this.type.open ? sky.content_backport$isBrightOutside() : sky.content_backport$isDarkOutside();
        if (change) {
            Type next = this.type.transform();
            // Swaps in the other eyeblossom block; this block is never changed in place.
            level.setBlock(pos, next.state(), Block.UPDATE_ALL);
            level.playSound(null, pos, next.sound.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            // The particle takes the new type's colour, not the old one's.
            next.spawnTransformParticle(level, pos, random);
        }
    }

    public enum Type {
        /**
         * In suspicious stew the open flower blinds for 11 seconds, the closed one makes the
         * drinker dizzy for 7.
         */
        OPEN(true, MobEffects.BLINDNESS, 11.0F, BackportedSoundEvents.EYEBLOSSOM_OPEN, 0xFFFF9D3E),
        CLOSED(false, MobEffects.CONFUSION, 7.0F, BackportedSoundEvents.EYEBLOSSOM_CLOSE, 0xFF5F5F5F);

        final boolean open;
        final Holder<MobEffect> effect;
        final float effectSeconds;
        final Supplier<SoundEvent> sound;
        final int particleColor;

        Type(boolean open, Holder<MobEffect> effect, float effectSeconds, Supplier<SoundEvent> sound, int particleColor) {
            this.open = open;
            this.effect = effect;
            this.effectSeconds = effectSeconds;
            this.sound = sound;
            this.particleColor = particleColor;
        }

        public Type transform() {
            // Always the opposite type.
            return this.open ? CLOSED : OPEN;
        }

        public BlockState state() {
            // Read through the suppliers at call time, so the blocks must be registered by the
            // first random tick.
            return (this.open ? BackportedBlocks.OPEN_EYEBLOSSOM : BackportedBlocks.CLOSED_EYEBLOSSOM).get().defaultBlockState();
        }

        /**
         * A trail leaving the flower's head in this type's colour and ending a little way off.
         */
        void spawnTransformParticle(ServerLevel level, BlockPos pos, RandomSource random) {
            Vec3 start = Vec3.atCenterOf(pos);
            // Up to 1 block either way in x and z, and up to 1 block above the centre. For
            // example, 0.25, 0.5 and 0.75 give an offset of (-0.5, 0.5, 0.5).
            Vec3 target = start.add(random.nextDouble() * 2.0 - 1.0, random.nextDouble(), random.nextDouble() * 2.0 - 1.0);
            // One particle with no spread or speed, so it starts exactly at the block's centre.
            // The last argument ranges from 10 to 29.
            level.sendParticles(new TrailParticleOption(target, this.particleColor, 10 + random.nextInt(20)),
                    start.x, start.y, start.z, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }
}
