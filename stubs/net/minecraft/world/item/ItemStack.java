// Stand-in for Minecraft 1.20.1: a count of an item.
package net.minecraft.world.item;

import java.util.Objects;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }

    public int m_41613_() { return count; }

    /**
     * Throws NullPointerException on a stack with no item, where the game's empty stack, being
     * air, answers 64.
     */
    public int m_41741_() { return item.maxStackSize(); }

    public ItemStack m_41777_() { return m_255036_(count); }

    public ItemStack m_255036_(int count) { return m_41619_() ? f_41583_ : new ItemStack(item, count); }

    public void m_41774_(int amount) { count -= amount; }

    /**
     * Compares items only; the game's version also requires equal tags.
     */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return Objects.equals(a.m_41619_() ? null : a.item, b.m_41619_() ? null : b.item);
    }

    @Override
    public String toString() { return m_41619_() ? "empty" : count + " " + item.id(); }
}
