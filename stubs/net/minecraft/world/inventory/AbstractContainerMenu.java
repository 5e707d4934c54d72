// Stand-in for Minecraft 1.20.1: a menu's slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();

    public Slot m_38853_(int index) { return f_38839_.get(index); }

    /**
     * Empty here; in the game this method sends changed slots to the watching client.
     */
    public void m_38946_() {
    }
}
