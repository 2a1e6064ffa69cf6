/*
 * Chooses which egg a chicken drops from its look variant by replacing the spawnAtLocation call in
 * aiStep: a cold variant lays the blue egg, a warm one the brown egg, and any other or unkeyed
 * variant the plain egg.
 */
package com.calrevo.backport.mixin.common;

import com.calrevo.backport.world.entity.animal.BackportedChickenVariantHolder;
import com.calrevo.backport.world.item.BackportedItems;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

public class ChickenEggLayBackport {

    @Mixin(Chicken.class)
    public abstract static class ChickenMixin {

        /**
         * Ids compared against the variant's key; withDefaultNamespace gives minecraft:cold and
         * minecraft:warm.
         */
        @Unique
        private static final ResourceLocation content_backport$COLD =
                ResourceLocation.withDefaultNamespace("cold");
        @Unique
        private static final ResourceLocation content_backport$WARM =
                ResourceLocation.withDefaultNamespace("warm");

        /**
         * The chicken arrives as self because the redirected call is an instance call; the egg
         * starts as Items.EGG and changes only on an exact id match.
         */
        @Redirect(
                method = "aiStep",
                at =
                @At(
                        value = "INVOKE",
                        target =
                                "Lnet/minecraft/world/entity/animal/Chicken;spawnAtLocation(Lnet/minecraft/world/level/ItemLike;)Lnet/minecraft/world/entity/item/ItemEntity;"))
        private ItemEntity content_backport$layVariantEgg(Chicken self, ItemLike original) {
            ItemLike egg = Items.EGG;
            if (self instanceof BackportedChickenVariantHolder holder) {
                final var variant = holder.content_backport$getVariant();
                if (variant != null) {
                    // A holder without a registry key maps to null, which equals neither id, so
                    // that chicken keeps the plain egg; for example the key minecraft:warm selects
                    // BROWN_EGG.
                    final var id = variant.unwrapKey().map(ResourceKey::location).orElse(null);
                    if (content_backport$COLD.equals(id)) egg = BackportedItems.BLUE_EGG.get();
                    else if (content_backport$WARM.equals(id)) egg = BackportedItems.BROWN_EGG.get();
                }
            }
            return self.spawnAtLocation(egg);
        }
    }
}
