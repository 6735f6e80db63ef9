package com.talvotia.olympus;

import static org.junit.jupiter.api.Assertions.*;

import com.talvotia.olympus.effect.ModEffects;
import com.talvotia.olympus.item.mushroom.MushroomItems;
import com.talvotia.olympus.potion.ModPotions;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class PotionTest extends TestWorld {
    private Holder<Potion> brew(Holder<Potion> from, Item ingredient) {
        ItemStack out = server.potionBrewing().mix(new ItemStack(ingredient), PotionContents.createItemStack(Items.POTION, from));
        return out.get(DataComponents.POTION_CONTENTS).potion().orElseThrow();
    }

    private static void drink(LivingEntity entity, Holder<Potion> potion) {
        potion.value().getEffects().forEach(effect -> entity.addEffect(new MobEffectInstance(effect)));
    }

    @Test
    void mushroomsBrewTheResizePotionsAndRedstoneOrGlowstoneExtendThem() throws Exception {
        start();
        assertSame(ModPotions.ENLARGED.value(), brew(Potions.AWKWARD, MushroomItems.BIG_MUSHROOM.get()).value());
        assertSame(ModPotions.LONG_ENLARGED.value(), brew(ModPotions.ENLARGED, Items.REDSTONE).value());
        assertSame(ModPotions.STRONG_ENLARGED.value(), brew(ModPotions.ENLARGED, Items.GLOWSTONE_DUST).value());
        assertSame(ModPotions.SHRUNK.value(), brew(Potions.AWKWARD, MushroomItems.SMALL_MUSHROOM.get()).value());
        assertSame(ModPotions.LONG_SHRUNK.value(), brew(ModPotions.SHRUNK, Items.REDSTONE).value());
        assertSame(ModPotions.STRONG_SHRUNK.value(), brew(ModPotions.SHRUNK, Items.GLOWSTONE_DUST).value());
        assertSame(ModPotions.LONG_ENLARGED.value(), brew(ModPotions.LONG_ENLARGED, Items.GLOWSTONE_DUST).value());
    }

    @Test
    void resizeEffectsScaleByTheConfigAndWearOff() throws Exception {
        start();
        LivingEntity player = join("Alice", Level.OVERWORLD);
        drink(player, ModPotions.STRONG_ENLARGED);
        assertEquals(2.0f, player.getScale());
        tick(1800);
        assertEquals(1.0f, player.getScale());
        drink(player, ModPotions.STRONG_SHRUNK);
        assertEquals(0.25f, player.getScale());
        player.removeEffect(ModEffects.SHRUNK);
        assertEquals(1.0f, player.getScale());

        Path file = world.resolve("serverconfig/olympus-server.toml");
        Files.writeString(file, Files.readString(file).replace("enlarged_base_scale = 0.5", "enlarged_base_scale = 2.0"));
        file.toFile().setLastModified(System.currentTimeMillis() + 5000);
        tick(1);
        drink(player, ModPotions.ENLARGED);
        assertEquals(3.0f, player.getScale());
    }

    @Test
    void bossesRefuseResizingWhileOtherMobsTakeIt() throws Exception {
        start();
        LivingEntity wither = EntityType.WITHER.create(server.overworld()), pig = EntityType.PIG.create(server.overworld());
        drink(wither, ModPotions.ENLARGED);
        drink(wither, ModPotions.SHRUNK);
        assertEquals(1.0f, wither.getScale());
        drink(pig, ModPotions.ENLARGED);
        assertEquals(1.5f, pig.getScale());
    }

    @Test
    void resizePotionTooltipsCarryTheBossNoteOnce() throws Exception {
        start();
        assertEquals(1, tooltip(ModPotions.ENLARGED).stream().filter("Bosses are immune to resizing."::equals).count());
        assertFalse(tooltip(Potions.WATER).contains("Bosses are immune to resizing."));
    }

    private static java.util.List<String> tooltip(Holder<Potion> potion) {
        return PotionContents.createItemStack(Items.POTION, potion).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL)
                .stream().map(Component::getString).toList();
    }
}
