package com.calrevo.backport.mixin.client;

import com.calrevo.backport.client.renderer.BackportedChestMaterials;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes {@link Sheets#chooseMaterial} return copper chest materials for blocks known to
 * {@link BackportedChestMaterials}; anything the lookup doesn't know about stays untouched.
 */
@Mixin(Sheets.class)
public class SheetsChestMaterialBackport {

    /**
     * Runs before vanilla selection; returning early falls through to the vanilla materials.
     */
    @Inject(method = "chooseMaterial", at = @At("HEAD"), cancellable = true)
    private static void content_backport$chooseCopperChestMaterial(
            BlockEntity blockEntity,
            ChestType chestType,
            boolean holiday,
            CallbackInfoReturnable<Material> cir) {
        // Leaves the chosen material alone on holidays or when there is no block entity, since
        // the lookup needs the block entity's block.
        if (holiday || blockEntity == null) return;

        var mat = BackportedChestMaterials.lookup(
                blockEntity.getBlockState().getBlock(), chestType);
        if (mat != null) {
            cir.setReturnValue(mat);
        }
    }
}
