// Stand-in for Minecraft 1.20.1: a screen of a size that renders and clicks its widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

public class Screen {
    public final int f_96543_;
    public final int f_96544_;
    /**
     * One list serves both drawing and clicks, where the game keeps separate children and
     * renderables.
     */
    public final List<Button> widgets = new ArrayList<>();

    public Screen(int width, int height) {
        this.f_96543_ = width;
        this.f_96544_ = height;
    }

    public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        for (Button widget : widgets) widget.render(gui, mouseX, mouseY, partialTick);
    }

    /**
     * Every widget is offered the click, even after one has handled it, and no mouse button is
     * passed; the game stops at the first widget that handles it.
     */
    public void mouseClicked(double mouseX, double mouseY) {
        for (Button widget : widgets) widget.mouseClicked(mouseX, mouseY);
    }
}
