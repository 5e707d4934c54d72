// Stand-in for Minecraft 1.20.1: a packet's buffer; the messages here carry no data.
package net.minecraft.network;

public class FriendlyByteBuf {
}
