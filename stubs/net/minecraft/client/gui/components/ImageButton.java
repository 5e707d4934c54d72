// Stand-in for Minecraft 1.20.1: a button drawn from a texture; its subclasses here draw themselves.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public abstract class ImageButton extends Button {
    protected ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex,
                          ResourceLocation texture, int textureWidth, int textureHeight, Button.OnPress onPress) {
        super(x, y, width, height, onPress);
    }
}
