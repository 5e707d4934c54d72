// Stand-in for Minecraft 1.20.1: a widget that tracks hover from the mouse and calls its OnPress when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public abstract class Button {
    public interface OnPress { void onPress(Button button); }

    private final int x;
    private final int y;
    public final int f_93618_;
    public final int f_93619_;
    private final OnPress onPress;
    private boolean hovered;
    public Tooltip tooltip;

    protected Button(int x, int y, int width, int height, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.onPress = onPress;
    }

    public int m_252754_() { return x; }

    public int m_252907_() { return y; }

    public boolean m_274382_() { return hovered; }

    /**
     * Only stores the tooltip; nothing here ever shows it.
     */
    public void m_257544_(Tooltip tooltip) { this.tooltip = tooltip; }

    private boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    }

    /**
     * Hover comes only from the mouse rectangle; the game's widget also skips invisible widgets
     * and updates its tooltip during render.
     */
    public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        hovered = isMouseOver(mouseX, mouseY);
        m_87963_(gui, mouseX, mouseY, partialTick);
    }

    public abstract void m_87963_(GuiGraphics gui, int mouseX, int mouseY, float partialTick);

    /**
     * Any click inside presses, with no mouse-button, active or visible check and no click sound,
     * unlike the game's widget.
     */
    public void mouseClicked(double mouseX, double mouseY) {
        if (isMouseOver(mouseX, mouseY)) onPress.onPress(this);
    }
}
