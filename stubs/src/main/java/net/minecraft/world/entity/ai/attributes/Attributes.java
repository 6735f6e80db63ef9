// Stand-in for Attributes (scale only).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
  public static final Holder<Attribute> SCALE = Holder.direct(new Attribute(1.0, 0.0625, 16.0));

}
