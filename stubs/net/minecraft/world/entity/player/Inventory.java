// Stand-in for Minecraft 1.20.1: a player's 36 stacks (0..8 hotbar, 9..35 main).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    /**
     * Merges into same-item stacks in slot order, then copies the rest into the first empty slot;
     * the game tries the selected hotbar slot first and, for a creative player, counts a stack
     * that found no room as taken.
     */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack held : f_35974_) {
            if (!stack.m_41619_() && ItemStack.m_150942_(held, stack)) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41774_(-moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41774_(stack.m_41613_());
            }
        }
        return stack.m_41619_();
    }
}
