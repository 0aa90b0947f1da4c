// Stand-in for NeoForge 21.1's FMLCommonSetupEvent: work queued here runs after the event.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {

    public final List<Runnable> work = new ArrayList<>();

    /**
     * Returns nothing here; NeoForge's enqueueWork returns a CompletableFuture for the work.
     */
    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }
}
