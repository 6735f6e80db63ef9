// Stand-in for the dedicated server's start: ticks 20 times a second until "stop" or the end of input.
package net.minecraft.server;

import java.io.*;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public final class Main {
  public static void main(String[] args) throws Exception {
    ModLoader.load(Dist.DEDICATED_SERVER);
    MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "run/world"));
    server.start();
    BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
    var stop = CompletableFuture.runAsync(() -> console.lines().takeWhile(line -> !line.trim().equals("stop")).count());
    while (!stop.isDone()) {
      server.tickServer();
      Thread.sleep(50);
    }
    server.stopServer();
  }
}
