package com.talvotia.olympus.mixin;

import com.talvotia.olympus.time.DayTime;

import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelTimeAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Smooths the sun's apparent motion while day time advances faster than one unit per tick. Time-of-day is interpolated across the partial tick so
 * the sky moves continuously instead of hopping in coarse increments. Client-only: visual smoothing.
 */
@Mixin(LevelTimeAccess.class)
public interface LevelTimeAccessMixin {

    /**
     * Injected at HEAD and cancelled with our own value, so vanilla's calculation is skipped
     * whenever smoothing applies. Returning without a value falls through to vanilla.
     */
    @Inject(method = "getTimeOfDay", at = @At("HEAD"), cancellable = true)
    private void olympus$smoothAcceleratedSun(
        float partialTick,
        CallbackInfoReturnable<Float> cir
    ) {
        // Only smooth on the client; the server follows vanilla.
        if (!((Object) this instanceof Level level) || !level.isClientSide()) {
            return;
        }

        float rate = level.getDayTimePerTick();
        // There is no acceleration at a rate of 1 or less.
        if (rate <= 1.0F) {
            return; // 1x / vanilla
        }

        // Fractional day-time: dayTime advances `rate` per tick, so sample current + partialTick * rate.
        double dayFraction = (level.getDayTime() + (double) partialTick * rate) / DayTime.DAY_LENGTH;

        // Vanilla's time-of-day curve, applied to the interpolated day time.
        double fraction = Mth.frac(dayFraction - 0.25);
        // Example: dayTime 18000 gives fraction 0.5, tt 0.5 and a result of 0.5. dayTime 6000
        // gives 0.
        double tt = 0.5 - Math.cos(fraction * Math.PI) / 2.0;
        cir.setReturnValue(
            (float) ((fraction * 2.0 + tt) / 3.0)
        );
    }
}
