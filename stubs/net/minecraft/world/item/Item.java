// Stand-in for Minecraft 1.20.1: an item and how many of it stack.
package net.minecraft.world.item;

public record Item(String id, int maxStackSize) {
}
