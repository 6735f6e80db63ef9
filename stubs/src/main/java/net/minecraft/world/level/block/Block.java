// Stand-in for Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
  public static final int UPDATE_CLIENTS = 2;
  BlockState defaultState = new BlockState(this);

  public Block(Properties properties) { super(properties); }

  public BlockState defaultBlockState() { return defaultState; }
}
