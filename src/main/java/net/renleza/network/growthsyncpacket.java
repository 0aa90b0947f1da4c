/*
 * Record payload that pairs an entity id with a growth level; TYPE gives its channel id and CODEC
 * its wire form.
 */
package net.renleza.network;

import io.netty.buffer.ByteBuf;

import net.renleza.Renleza;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

// ============================================================================
//  GROWTH SYNC PACKET (growth level per entity)
// ============================================================================
public record growthsyncpacket(int entityid, float growth) implements CustomPacketPayload {
    /**
     * Channel id growth_sync in the mod's namespace; both sides must register the same id, or a
     * payload cannot be matched to a handler.
     */
    public static final CustomPacketPayload.Type<growthsyncpacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(Renleza.MODID, "growth_sync"));
    /**
     * Writes entityid as an int and then growth as a float, and reads them back in that order into
     * the canonical constructor, so changing the order on one side breaks decoding.
     */
    public static final StreamCodec<ByteBuf, growthsyncpacket> CODEC =
            StreamCodec.composite(ByteBufCodecs.INT, growthsyncpacket::entityid,
                    ByteBufCodecs.FLOAT, growthsyncpacket::growth,
                    growthsyncpacket::new);
    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() { return TYPE; }
}
