// Stand-in for Minecraft 1.20.1: the stonecutter screen on its menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.StonecutterMenu;

/**
 * Unlike the game's stonecutter screen, this draws no background, slots or recipe list; only added
 * widgets render.
 */
public class StonecutterScreen extends Screen {
    private final StonecutterMenu menu;

    public StonecutterScreen(StonecutterMenu menu, int width, int height) {
        super(width, height);
        this.menu = menu;
    }

    public StonecutterMenu m_6262_() { return menu; }
}
