/**
 * Parameters and return values in this package are non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
package com.calrevo.backport.world.entity.monster.creaking;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
