// Stand-in for the dedicated server's start.
package net.minecraft.server;

import java.io.*;
import java.nio.file.Path;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public final class Main {
  public static void main(String[] args) throws Exception {
    ModLoader.load(Dist.DEDICATED_SERVER);
    MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "run/world"));
    server.start();
    Thread console = new Thread(() -> {
      try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {}
      } catch (Exception ignored) {
      }
    });
    console.setDaemon(true);
    console.start();
    while (console.isAlive()) {
      server.tickServer();
      Thread.sleep(50);
    }
    server.stopServer();
  }
}
