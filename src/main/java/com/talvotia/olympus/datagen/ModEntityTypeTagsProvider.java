/*
 * Generates the olympus entity-type tag that ScaleEffectGuard reads through the shared
 * SCALE_IMMUNE key. The tag holds four built-in boss types plus optional entries from other
 * namespaces.
 */
package com.talvotia.olympus.datagen;

import com.talvotia.olympus.effect.ScaleEffectGuard;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModEntityTypeTagsProvider extends EntityTypeTagsProvider {
    public ModEntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        // The tag file is written under the olympus namespace, which matches the namespace of the
        // SCALE_IMMUNE key, so the runtime check finds it.
        super(output, lookupProvider, "olympus", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // The four built-in types are required entries. Each addOptional id is written as
        // optional, so the tag still loads when that entity is not registered, and the unknown id
        // is skipped instead of failing the whole tag.
        this.tag(ScaleEffectGuard.SCALE_IMMUNE)
                .add(EntityType.ENDER_DRAGON, EntityType.WITHER, EntityType.WARDEN, EntityType.ELDER_GUARDIAN)
                .addOptional(ResourceLocation.fromNamespaceAndPath("aether", "slider"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("aether", "valkyrie_queen"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("aether", "sun_spirit"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("undergarden", "forgotten_guardian"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("the_bumblezone", "bee_queen"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("the_bumblezone", "cosmic_crystal_entity"));
    }
}
