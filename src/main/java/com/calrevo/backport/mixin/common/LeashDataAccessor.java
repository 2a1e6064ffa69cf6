/*
 * Exposes leash data's private delayed leash info, an entity UUID or block position, so quad leash
 * ticking can defer to vanilla.
 */
package com.calrevo.backport.mixin.common;

import com.mojang.datafixers.util.Either;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Leashable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Leashable.LeashData.class)
public interface LeashDataAccessor {
    @Accessor
    @Nullable
    Either<UUID, BlockPos> getDelayedLeashInfo();
}
