// Stand-in for the data run.
package net.minecraft.data;

import java.nio.file.Path;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public final class Main {
  public static void main(String[] args) throws Exception {
    ModLoader.load(Dist.CLIENT);
    DataGenerator generator = new DataGenerator(Path.of(args.length > 0 ? args[0] : "src/generated/resources"));
    ModLoader.modBus().post(new GatherDataEvent(generator));
    generator.run();
  }
}
