/*
 * Exposes the private permutation of an OctahedralGroup element as a SymmetricGroup3.
 */
package com.calrevo.backport.mixin.common;

import com.mojang.math.OctahedralGroup;
import com.mojang.math.SymmetricGroup3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(OctahedralGroup.class)
public interface OctahedralGroupAccessor {
    @Accessor
    SymmetricGroup3 getPermutation();
}
