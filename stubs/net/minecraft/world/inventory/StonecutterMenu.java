// Stand-in for Minecraft 1.20.1: the stonecutter's slots (0 input, 1 result, 2..28 inventory 9..35, 29..37 hotbar), recipes and selection.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.crafting.StonecutterRecipe;

public class StonecutterMenu extends AbstractContainerMenu {
    /**
     * Filled by the caller, not looked up from the input item as in the game, and never refreshed
     * when the input changes.
     */
    public final List<StonecutterRecipe> recipes = new ArrayList<>();
    public int selectedRecipeIndex = -1;

    /**
     * Slots 2..37 hold their own stacks, unlinked to any Inventory, whereas the game's slots read
     * and write the player's inventory.
     */
    public StonecutterMenu() {
        f_38839_.add(new Slot(20, 33));
        f_38839_.add(new Slot(143, 33));
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) f_38839_.add(new Slot(8 + 18 * column, 84 + 18 * row));
        }
        for (int column = 0; column < 9; column++) f_38839_.add(new Slot(8 + 18 * column, 142));
    }

    public List<StonecutterRecipe> m_40339_() { return recipes; }

    public int m_40338_() { return selectedRecipeIndex; }
}
