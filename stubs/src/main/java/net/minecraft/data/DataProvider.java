// Stand-in for DataProvider.
package net.minecraft.data;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;

public interface DataProvider {
  void run() throws IOException;

  static void saveStable(JsonElement json, Path path) throws IOException {
    Files.createDirectories(path.getParent());
    // Keys keep insertion order; Minecraft's saveStable sorts them.
    Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
  }
}
