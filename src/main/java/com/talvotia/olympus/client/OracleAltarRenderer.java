package com.talvotia.olympus.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.talvotia.olympus.block.OracleAltarBlockEntity;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.joml.Quaternionf;

/**
 * Floats and gently rotates the held item above the Oracle Altar, or renders
 * nothing when the altar is empty.
 */
public class OracleAltarRenderer implements BlockEntityRenderer<OracleAltarBlockEntity> {

    private final ItemRenderer itemRenderer;

    public OracleAltarRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.getItemRenderer();
    }

    @Override
    public void render(OracleAltarBlockEntity be, float partialTick, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // An empty altar draws nothing.
        ItemStack stack = be.getHeldItem();
        if (stack.isEmpty()) {
            return;
        }
        Level level = be.getLevel();
        // Level can be null before the block entity is placed in a world.
        if (level == null) {
            return;
        }

        // partialTick smooths motion between 20 Hz ticks. The bob period is 2π/0.1 ≈ 63 ticks (~3
        // s), and a full turn takes 2π/0.05 ≈ 126 ticks (~6 s).
        float time = level.getGameTime() + partialTick;
        // Bob: the floating item sits ~1.4 blocks high at rest, moving ±0.06.
        // Rotate about Y for a slow turn.
        double bob = Math.sin(time * 0.1) * 0.06;
        // Paired with popPose so this transform doesn't leak into later renders.
        poseStack.pushPose();
        poseStack.translate(0.5, 1.4 + bob, 0.5);
        poseStack.mulPose(new Quaternionf().rotateY(time * 0.05f));
        poseStack.scale(1.0f, 1.0f, 1.0f);
        // FULL_BRIGHT ignores packedLight, so the item stays lit in darkness.
        itemRenderer.renderStatic(stack, ItemDisplayContext.GROUND, LightTexture.FULL_BRIGHT,
                packedOverlay, poseStack, buffer, level, 0);
        poseStack.popPose();
    }

    @Override
    public AABB getRenderBoundingBox(OracleAltarBlockEntity be) {
        // The floating item sits above the 1x1x1 block bounds; widen the box
        // so frustum culling doesn't hide it.
        return new AABB(be.getBlockPos()).inflate(0.5);
    }
}
