// Stand-in for ModConfig.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.*;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.Path;
import java.util.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfig {
  public enum Type { COMMON, CLIENT, SERVER, STARTUP }

  Type type;
  ModConfigSpec spec;
  String fileName;
  Path file;
  String stamp;

  public ModConfig(Type type, ModConfigSpec spec, String modId) {
    this.type = type;
    this.spec = spec;
    fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
  }

  public Type getType() { return type; }

  public ModConfigSpec getSpec() { return spec; }

  public void load(Path configDir, IEventBus modBus) {
    file = configDir.resolve(fileName);
    read();
    modBus.post(new ModConfigEvent.Loading(this));
  }

  /**
   * Polled by file size and modified time, unlike FML, which watches the file.
   */
  public void checkForChanges(IEventBus modBus) {
    if (!spec.isLoaded() || stamp.equals(stat())) return;
    read();
    modBus.post(new ModConfigEvent.Reloading(this));
  }

  public void unload() { spec.acceptConfig(null); }

  // Parses into a fresh insertion-ordered config, swapped in once corrected.
  private void read() {
    stamp = stat();
    CommentedConfig c = TomlFormat.newConfig(LinkedHashMap::new);
    new TomlParser().parse(file, c, ParsingMode.REPLACE, FileNotFoundAction.READ_NOTHING);
    if (spec.correct(c)) {
      file.getParent().toFile().mkdirs();
      new TomlWriter().write(c, file, WritingMode.REPLACE_ATOMIC);
      stamp = stat();
    }
    spec.acceptConfig(c);
  }

  private String stat() { return file.toFile().lastModified() + "/" + file.toFile().length(); }
}
