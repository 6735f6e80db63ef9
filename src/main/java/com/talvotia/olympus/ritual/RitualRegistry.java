package com.talvotia.olympus.ritual;

import com.talvotia.olympus.item.fish.FishItems;
import com.talvotia.olympus.item.rainstick.RainstickItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

/**
 * Maps each offering item to its ritual effect, wiring item identity to server behavior. Populated from {@link #init()}.
 */
public final class RitualRegistry {

    /**
     * Keyed by Item. Each item has at most one effect, and registering the same item again
     * replaces the earlier effect. This is a plain HashMap with no synchronisation.
     */
    private static final Map<Item, RitualEffect> EFFECTS = new HashMap<>();

    private RitualRegistry() {}

    public static void register(Item item, RitualEffect effect) {
        EFFECTS.put(item, effect);
    }

    /** The effect wired to this item, or {@code null} for an item with no effect. */
    public static RitualEffect get(Item item) {
        return EFFECTS.get(item);
    }

    /** Wire the known rituals. */
    public static void init() {
        // The deferred items' get() requires item registration to be finished before init runs.
        register(FishItems.SUNFISH.get(), new DayEffect());
        register(FishItems.NIGHTFISH.get(), new NightEffect());
        register(RainstickItems.RAINSTICK.get(), new RainEffect());
    }
}
