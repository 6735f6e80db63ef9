// Stand-in for ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.joml.Vector3f;

public class ItemRenderer {
  public List<Drawn> drawn = new ArrayList<>();

  public record Drawn(ItemStack stack, ItemDisplayContext context, int light, Vector3f position) {}

  public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffer, Level level, int seed) {
    // Renders nothing; only records the call and where the pose puts the origin.
    drawn.add(new Drawn(stack, context, light, pose.last().pose().transformPosition(new Vector3f())));
  }
}
