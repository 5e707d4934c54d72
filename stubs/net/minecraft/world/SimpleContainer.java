// Stand-in for Minecraft 1.20.1: a container of stacks; the stonecutter's recipes do not read it.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    public SimpleContainer(ItemStack... stacks) {
    }
}
