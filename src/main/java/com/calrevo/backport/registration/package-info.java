/**
 * Treats parameters and method returns in the registration package as non-null by default; fields
 * are not covered.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
package com.calrevo.backport.registration;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
