// Stand-in for ModContainer.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
  String modId;

  ModContainer(String modId) { this.modId = modId; }

  public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { ModLoader.CONFIGS.add(new ModConfig(type, spec, modId)); }
}
