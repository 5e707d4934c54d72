// Stand-in for Minecraft 1.20.1: draws nothing, records each fill, blit and colour in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Records the corners as given and the colour as unpadded hex, filling nothing.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        drawn.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " " + Integer.toHexString(argb));
    }

    /**
     * Unlike the game's blit, nothing is drawn and u, v and the texture size are ignored; the
     * record ends in MISSING when assets/<namespace>/<path> isn't on the classpath.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean missing = GuiGraphics.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) == null;
        drawn.add("blit " + texture + " at " + x + "," + y + " " + width + "x" + height + (missing ? " MISSING" : ""));
    }

    public void m_280246_(float r, float g, float b, float a) {
        drawn.add("color " + r + "," + g + "," + b + "," + a);
    }
}
