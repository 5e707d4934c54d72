// Stand-in for Forge 47: the events the game posts for a screen.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    private final Screen screen;

    protected ScreenEvent(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }

    public static class Init {
        public static class Post extends ScreenEvent {
            public Post(Screen screen) { super(screen); }

            /**
             * Adds straight to the screen's widget list, so the widget is both drawn and clicked
             * by Screen; the game's event also offers removal, absent here.
             */
            public void addListener(Button widget) { getScreen().widgets.add(widget); }
        }
    }

    public static class Render {
        /**
         * Carries only the screen and GuiGraphics; the game's event also gives mouse position and
         * partial tick.
         */
        public static class Post extends ScreenEvent {
            private final GuiGraphics guiGraphics;

            public Post(Screen screen, GuiGraphics guiGraphics) {
                super(screen);
                this.guiGraphics = guiGraphics;
            }

            public GuiGraphics getGuiGraphics() { return guiGraphics; }
        }
    }
}
