// Stand-in for BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
  BlockEntityRenderer<T> create(Context context);

  /**
   * Carries only the item renderer; Minecraft's Context holds more.
   */
  record Context(ItemRenderer getItemRenderer) {}
}
