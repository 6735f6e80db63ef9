package com.talvotia.olympus;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.talvotia.olympus.block.OracleAltarBlockEntity;
import com.talvotia.olympus.block.OracleBlocks;
import com.talvotia.olympus.effect.ModEffects;
import com.talvotia.olympus.item.fish.FishItems;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ClientTest extends TestWorld {
    @Test
    @SuppressWarnings("unchecked")
    void theAltarFloatsItsItemAtFullBrightnessAndAnEmptyAltarDrawsNothing() throws Exception {
        ModLoader.load(Dist.CLIENT);
        ItemRenderer items = new ItemRenderer();
        var renderer = (BlockEntityRenderer<OracleAltarBlockEntity>) BlockEntityRenderers
                .createEntityRenderers(new BlockEntityRendererProvider.Context(items)).get(OracleBlocks.ORACLE_ALTAR_BE.get());
        ClientLevel level = new ClientLevel(Level.OVERWORLD);
        BlockPos pos = new BlockPos(3, 70, 3);
        level.setBlock(pos, OracleBlocks.ORACLE_ALTAR.get().defaultBlockState(), 3);
        var altar = (OracleAltarBlockEntity) level.getBlockEntity(pos);
        renderer.render(altar, 0.5f, new PoseStack(), null, 0, 0);
        assertTrue(items.drawn.isEmpty());

        altar.setHeldItem(new ItemStack(FishItems.SUNFISH));
        renderer.render(altar, 0.5f, new PoseStack(), null, 0, 0);
        ItemRenderer.Drawn drawn = items.drawn.get(0);
        assertSame(FishItems.SUNFISH.get(), drawn.stack().getItem());
        assertEquals(ItemDisplayContext.GROUND, drawn.context());
        assertEquals(LightTexture.FULL_BRIGHT, drawn.light());
        assertEquals(0.5f, drawn.position().x(), 1e-4);
        assertEquals(1.4f, drawn.position().y(), 0.06);
        assertEquals(0.5f, drawn.position().z(), 1e-4);
    }

    @Test
    void anAcceleratedClientSunIsInterpolatedBetweenTicks() throws Exception {
        ClientLevel fast = new ClientLevel(Level.OVERWORLD), plain = new ClientLevel(Level.OVERWORLD);
        fast.setDayTime(5000);
        fast.setDayTimePerTick(100f);
        plain.setDayTime(5050);
        assertEquals(plain.getTimeOfDay(0f), fast.getTimeOfDay(0.5f), 1e-6);
        plain.setDayTime(5000);
        fast.setDayTimePerTick(-1f);
        assertEquals(plain.getTimeOfDay(0f), fast.getTimeOfDay(0.5f));

        start();
        server.overworld().setDayTime(5000);
        server.overworld().setDayTimePerTick(100f);
        assertEquals(plain.getTimeOfDay(0f), server.overworld().getTimeOfDay(0.5f));
    }

    @Test
    void aClientEntitysDrawnScaleEasesTowardItsScale() throws Exception {
        ModLoader.load(Dist.CLIENT);
        Mob pig = EntityType.PIG.create(new ClientLevel(Level.OVERWORLD));
        LivingEntityRenderer<Mob> renderer = new LivingEntityRenderer<>();
        pig.tick();
        pig.addEffect(new MobEffectInstance(ModEffects.ENLARGED, 100, 1));
        pig.tick();
        pig.tick();
        renderer.render(pig, 0, 0.5f, new PoseStack(), null, 0);
        assertEquals((1.25f + 1.4375f) / 2, renderer.drawnScale, 1e-6);

        start();
        Mob serverPig = EntityType.PIG.create(server.overworld());
        serverPig.tick();
        serverPig.addEffect(new MobEffectInstance(ModEffects.ENLARGED, 100, 1));
        serverPig.tick();
        renderer.render(serverPig, 0, 0.5f, new PoseStack(), null, 0);
        assertEquals(2.0f, renderer.drawnScale);
    }
}
