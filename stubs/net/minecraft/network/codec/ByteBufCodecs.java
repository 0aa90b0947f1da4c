// Stand-in for Minecraft 1.21.1's ByteBufCodecs: the codecs of plain numbers.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {

    StreamCodec<ByteBuf, Integer> INT = new StreamCodec<>() {
        @Override public Integer decode(ByteBuf buffer) { return buffer.readInt(); }
        @Override public void encode(ByteBuf buffer, Integer value) { buffer.writeInt(value); }
    };

    StreamCodec<ByteBuf, Float> FLOAT = new StreamCodec<>() {
        @Override public Float decode(ByteBuf buffer) { return buffer.readFloat(); }
        @Override public void encode(ByteBuf buffer, Float value) { buffer.writeFloat(value); }
    };
}
