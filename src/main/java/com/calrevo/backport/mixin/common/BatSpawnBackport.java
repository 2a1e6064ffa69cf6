package com.calrevo.backport.mixin.common;

import com.calrevo.backport.data.BackportedTags;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class BatSpawnBackport {

    @Mixin(Bat.class)
    public abstract static class BatMixin {

        /**
         * Returns true only if the block directly below {@code pos} is in the
         * {@code #minecraft:bats_spawnable_on} tag, in addition to the original vanilla spawn rules.
         */
        @Inject(method = "checkBatSpawnRules", at = @At("RETURN"), cancellable = true)
        private static void content_backport$gateOnBlockTag(
                EntityType<Bat> entityType,
                LevelAccessor level,
                MobSpawnType spawnType,
                BlockPos pos,
                RandomSource random,
                CallbackInfoReturnable<Boolean> cir) {
            // Only add the restriction when the original rules passed.
            if (!cir.getReturnValueZ()) return;

            // Adds a check to passing vanilla results only; a vanilla refusal stays false.
            if (!level.getBlockState(pos.below()).is(BackportedTags.BATS_SPAWNABLE_ON)) {
                cir.setReturnValue(false);
            }
        }
    }
}
