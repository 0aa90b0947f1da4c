// Stand-in for NeoForge 21.1's PacketDistributor: sends a packet through its codec to this machine's own client.
package net.neoforged.neoforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {

    /**
     * Ignores the entity and gives the packet only to the local handler, not to each tracking
     * client.
     */
    @SuppressWarnings("unchecked")
    public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload) {
        var registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.TO_CLIENT.get(payload.type());
        if (registration == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
        ByteBuf buffer = Unpooled.buffer();
        registration.codec().encode(buffer, payload);
        registration.handler().handle(registration.codec().decode(buffer), Runnable::run);
    }
}
