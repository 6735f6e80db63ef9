// Stand-in for LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingEntityRenderer<T extends LivingEntity> {
  public float drawnScale;

  public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
    poseStack.pushPose();
    float scale = entity.getScale();
    poseStack.scale(scale, scale, scale);
    // Draws no model; only keeps the scaled pose's m11 entry.
    drawnScale = poseStack.last().pose().m11();
    poseStack.popPose();
  }
}
