/*
 * Image button that draws one of two full-size textures depending on the hover check. It then
 * overlays a cost icon when Cut All would process at least four stacks. The icon is derived from
 * the player's open stonecutter menu and inventory, using the same totals and cost formulas as
 * CutAllPacket on the server, so the two must be changed together. Cost mode and thresholds are
 * read from the static fields in Config.
 */
package org.caldavo.cws.Client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.item.ItemStack;

import org.caldavo.cws.Config;

public class TextureSwapButton extends ImageButton {

    private final ResourceLocation defaultTexture;
    private final ResourceLocation hoverTexture;

    public TextureSwapButton(int x, int y, int width, int height,
                             ResourceLocation defaultTexture,
                             ResourceLocation hoverTexture,
                             Button.OnPress onPress) {
        // Texture offsets are zero and the texture size equals the button size, so each image
        // covers the whole button.
        super(x, y, width, height, 0, 0, 0, defaultTexture, width, height, onPress);
        this.defaultTexture = defaultTexture;
        this.hoverTexture = hoverTexture;
    }

    @Override
    public void m_87963_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        // Drawing is done entirely here; the parent's texture logic is not called.
        ResourceLocation texture = m_274382_() ? hoverTexture : defaultTexture;
        gui.m_280163_(
                texture,
                m_252754_(),
                m_252907_(),
                0, 0,
                this.f_93618_,
                this.f_93619_,
                this.f_93618_,
                this.f_93619_
        );

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // No cost icon is drawn without a player or in creative mode.
        if (player == null || player.m_7500_()) return;

        if (!(player.f_36096_ instanceof StonecutterMenu menu)) return;

        ItemStack input = menu.m_38853_(0).m_7993_();
        if (input.m_41619_()) return;

        // Counts the input slot plus every matching inventory stack, exactly as the server does.
        int totalCount = input.m_41613_();
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (ItemStack.m_150942_(stack, input)) {
                totalCount += stack.m_41613_();
            }
        }

        // This is a ceiling division: 130 items with a max stack size of 64 give 3 stacks. Below 4
        // stacks no icon is drawn, though the server still charges.
        int stacks = (totalCount + input.m_41741_() - 1) / input.m_41741_();
        if (stacks < 4) return;

        // The icon is placed 11 right and 5 down from the button's corner.
        int iconX = m_252754_() + 11;
        int iconY = m_252907_() + 5;

        switch (Config.costMode) {
            case XP -> {
                // With xpStacksForMaxCost 8 and 5 stacks, ceil(15 / 8) = 2, so level_2.png is
                // drawn, or level_2_disabled.png if the player has fewer than 2 levels. Because
                // stacks is at least 4 here, the cost is between 1 and 3.
                int effectiveCost = Math.min(3, (int)Math.ceil(3.0 * stacks / Math.max(1.0, Config.xpStacksForMaxCost)));
                boolean hasXP = player.f_36078_ >= effectiveCost;
                String iconName = hasXP ? "textures/gui/levels/level_" + effectiveCost + ".png" : "textures/gui/levels/level_" + effectiveCost + "_disabled.png";
                ResourceLocation levelIcon = new ResourceLocation("cws", iconName);
                gui.m_280163_(levelIcon, iconX, iconY, 0, 0, 16, 16, 16, 16);
            }
            case HUNGER -> {
                // With 5 stacks and the default of 8, ceil(40 / 8) = 5, which gives
                // food_level_5.png. The cost is capped at 8.
                int effectiveCost = Math.min(8, (int)Math.ceil(8.0 * stacks / Math.max(1.0, Config.hungerStacksForMaxCost)));
                boolean hasHunger = player.m_36324_().m_38702_() >= effectiveCost;

                // Tint red if not affordable
                if (!hasHunger) {
                    gui.m_280246_(1.0F, 0.5F, 0.5F, 1.0F);
                }

                // Draw icon
                ResourceLocation hungerIcon = new ResourceLocation("cws", "textures/gui/levels/food_level_" + effectiveCost + ".png");
                gui.m_280163_(hungerIcon, iconX, iconY, 0, 0, 16, 16, 16, 16);

                // Reset color
                if (!hasHunger) {
                    // Restoring white keeps the red tint off everything drawn after the icon.
                    gui.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
            // NONE draws no icon.
            default -> {}
        }
    }
}
