// Stand-in for GatherDataEvent (the data run gathers all).
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event implements IModBusEvent {
  DataGenerator generator;

  public GatherDataEvent(DataGenerator generator) { this.generator = generator; }

  public DataGenerator getGenerator() { return generator; }
  public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
  public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(new HolderLookup.Provider() {}); }
  /**
   * Always true here, where NeoForge reads these from the data run's arguments.
   */
  public boolean includeClient() { return true; }
  public boolean includeServer() { return true; }
}
