/*
 * Client-only mod-bus subscriber that attaches OracleAltarRenderer to the altar's block entity
 * type.
 */
package com.talvotia.olympus.client;

import com.talvotia.olympus.Olympus;
import com.talvotia.olympus.block.OracleBlocks;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = Olympus.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class OlympusClient {

    private OlympusClient() {}

    @SubscribeEvent
    static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The supplier's get() here needs the block entity type to be registered already; renderer
        // registration comes after that.
        event.registerBlockEntityRenderer(OracleBlocks.ORACLE_ALTAR_BE.get(), OracleAltarRenderer::new);
    }
}
