package com.talvotia.olympus.mixin;

import com.talvotia.olympus.client.SmoothScaled;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Eases an entity's render scale toward its vanilla {@code scale} with a chaser on the client, so a jump in size relaxes smoothly instead of
 * popping. The server keeps the scale as is.
 *
 * <p>Doubles as a {@link SmoothScaled} carrier: the renderer reads the chaser via {@link #olympus$getSmoothScale}.
 */
@Mixin(LivingEntity.class)
public abstract class LivingEntityScaleMixin implements SmoothScaled {

    // Fraction of the remaining distance to the target closed each tick.
    @Unique
    private static final float OLYMPUS_EASE = 0.25F;

    /**
     * The target the chaser eases toward. It is also the fallback before the first client tick.
     */
    @Shadow
    public abstract float getScale();

    /**
     * NaN means "not yet ticked on the client". Both fields start as NaN so getSmoothScale falls
     * back to getScale until the first tick.
     */
    @Unique
    private float olympus$renderScale = Float.NaN;

    @Unique
    private float olympus$prevRenderScale = Float.NaN;

    @Inject(method = "tick", at = @At("TAIL"))
    private void olympus$easeRenderScale(CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (!self.level().isClientSide()) {
            return; // server stays vanilla, discrete, instant
        }

        float target = getScale();
        if (Float.isNaN(olympus$renderScale)) {
            // First client tick for this entity: snap to the current scale.
            olympus$renderScale = target;
            olympus$prevRenderScale = target;
            return;
        }

        // Record the previous render scale for inter-tick lerping at render time, then close a fraction of the gap.
        olympus$prevRenderScale = olympus$renderScale;
        // A gap under 1e-4 snaps shut so the chaser settles exactly on the target instead of
        // approaching forever. Example: from 1.0 toward 2.0 it goes 1.25, 1.4375, 1.578125.
        float diff = target - olympus$renderScale;
        olympus$renderScale =
            Math.abs(diff) < 1.0E-4F ? target : olympus$renderScale + diff * OLYMPUS_EASE;
    }

    @Override
    public float olympus$getSmoothScale(float partialTick) {
        if (Float.isNaN(olympus$renderScale)) {
            return getScale(); // no chaser yet (pre-first-tick / non-client) — read the stored value directly
        }
        // partialTick 0 gives the previous tick's scale and 1 gives the current one.
        return Mth.lerp(partialTick, olympus$prevRenderScale, olympus$renderScale);
    }
}
