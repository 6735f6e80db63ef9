// Stand-in for FMLCommonSetupEvent.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLCommonSetupEvent extends Event implements IModBusEvent {
  List<Runnable> work = new ArrayList<>();

  /**
   * The future is done before the work runs, unlike FML's.
   */
  public CompletableFuture<Void> enqueueWork(Runnable runnable) { work.add(runnable); return CompletableFuture.completedFuture(null); }
  public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
