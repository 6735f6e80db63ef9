/*
 * Declares a deferred registry of sound events in the olympus namespace holding two variable-range
 * sounds, rooster_crow and wolf_howl, whose ids match their registration names; register hands the
 * registry to the mod event bus so both entries are created when sound events are registered.
 */
package com.talvotia.olympus.sound;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "olympus");

    public static final Holder<SoundEvent> ROOSTER_CROW =
            SOUND_EVENTS.register("rooster_crow", () ->
                    SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("olympus", "rooster_crow"))
            );

    public static final Holder<SoundEvent> WOLF_HOWL =
            SOUND_EVENTS.register("wolf_howl", () ->
                    SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("olympus", "wolf_howl"))
            );

    public static void register(IEventBus modEventBus) {
        // Must be called during mod construction, before registration fires.
        SOUND_EVENTS.register(modEventBus);
    }
}
