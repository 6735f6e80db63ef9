package com.talvotia.olympus.mixin;

import com.talvotia.olympus.client.SmoothScaled;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Draws a living entity at its smoothed scale ({@link SmoothScaled}) instead of its raw one, so a
 * resize eases in on screen instead of popping. Client-only.
 */
@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin {

    /** Captures the render arguments up to the partial tick, which the chaser is sampled at. */
    @Redirect(
        method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;getScale()F")
    )
    private float olympus$smoothScale(LivingEntity entity, LivingEntity rendered, float entityYaw, float partialTicks) {
        return ((SmoothScaled) entity).olympus$getSmoothScale(partialTicks);
    }
}
