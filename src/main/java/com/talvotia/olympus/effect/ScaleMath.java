package com.talvotia.olympus.effect;

/** Pure math for the scale effects. */
public final class ScaleMath {
    private ScaleMath() {
    }

    /**
     * Compute the entity-scale modifier delta for a mob-effect amplifier.
     *
     * @param amplifier mob-effect level index (amplifier 0 == level I)
     * @param base      additive scale bonus at level I
     * @param perLevel  additive scale bonus per additional level
     * @return the ADD_VALUE modifier delta on the entity {@code scale} attribute
     */
    public static double delta(int amplifier, double base, double perLevel) {
        // Linear in amplifier. With base 0.5 and perLevel 0.25, amplifier 2 (level III) gives 0.5
        // + 0.25 * 2 = 1.0. Negative results shrink.
        return base + perLevel * amplifier;
    }
}
