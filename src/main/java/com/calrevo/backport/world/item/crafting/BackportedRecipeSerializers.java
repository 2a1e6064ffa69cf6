/*
 * Registers one recipe serializer with the id minecraft:crafting_transmute, whose JSON codec and
 * network codec both hand off to the static codecs on BackportedTransmuteRecipe.
 * BackportedTransmuteRecipe.getSerializer reads CRAFTING_TRANSMUTE back, so this register has to
 * be filled before any such recipe is asked for its serializer.
 */
package com.calrevo.backport.world.item.crafting;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BackportedRecipeSerializers {
    /**
     * The register uses the minecraft namespace, so recipe files that name the type
     * crafting_transmute resolve to the serializer below.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "minecraft");

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<BackportedTransmuteRecipe>> CRAFTING_TRANSMUTE =
            SERIALIZERS.register("crafting_transmute", () -> new RecipeSerializer<>() {
                @Override
                public MapCodec<BackportedTransmuteRecipe> codec() {
                    return BackportedTransmuteRecipe.CODEC;
                }

                @Override
                public StreamCodec<RegistryFriendlyByteBuf, BackportedTransmuteRecipe> streamCodec() {
                    return BackportedTransmuteRecipe.STREAM_CODEC;
                }
            });

    private BackportedRecipeSerializers() {
    }
}
