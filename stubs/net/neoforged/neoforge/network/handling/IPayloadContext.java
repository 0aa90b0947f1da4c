// Stand-in for NeoForge 21.1's IPayloadContext: runs a packet's work on the receiving side.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {

    void enqueueWork(Runnable work);
}
