// Stand-in for Minecraft 1.20.1: a menu slot at its place in the screen, holding a stack.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    private ItemStack item = ItemStack.f_41583_;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(int x, int y) {
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public ItemStack m_7993_() { return item; }

    public void m_5852_(ItemStack item) { this.item = item; }
}
