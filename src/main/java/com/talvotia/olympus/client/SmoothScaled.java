package com.talvotia.olympus.client;

/**
 * Renderer access to an entity's smoothed scale.
 */
public interface SmoothScaled {

    /**
     * partialTick is the frame's fraction between ticks; the scale is for that moment.
     */
    float olympus$getSmoothScale(float partialTick);
}
