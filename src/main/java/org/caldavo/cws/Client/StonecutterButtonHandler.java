/*
 * Adds a Cut All button to the stonecutter screen on the client. While the pointer is over the
 * button, it highlights every inventory slot that holds items matching the stonecutter input. The
 * init handler builds the button and stores it in a static field, which the render handler reads
 * each frame. Render does nothing until a stonecutter screen has been initialised. Pressing the
 * button only sends CutAllPacket to the server, which does the cutting and charging.
 */
package org.caldavo.cws.Client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.StonecutterScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.caldavo.cws.Cws;
import org.caldavo.cws.Server.CutAllPacket;

@Mod.EventBusSubscriber(modid = "cws", value = Dist.CLIENT)
public class StonecutterButtonHandler {

    /**
     * Shared between the two handlers. Each stonecutter init replaces it, so render always works
     * with the button of the latest such screen.
     */
    private static TextureSwapButton cutAllButton;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (!(event.getScreen() instanceof StonecutterScreen screen)) return;

        // This centres the 176x166 stonecutter GUI on the screen. The button sits at a fixed
        // offset from its corner.
        int x = (screen.f_96543_ - 176) / 2;
        int y = (screen.f_96544_ - 166) / 2;

        // The 22x12 button sits inside the panel near its right edge. The press handler ignores
        // its argument and only sends the packet.
        cutAllButton = new TextureSwapButton(
                x + 140, y + 58, 22, 12,
                new ResourceLocation("cws", "textures/gui/saw_all_button.png"),
                new ResourceLocation("cws", "textures/gui/saw_all_button_highlighted.png"),
                button -> sendCutAllPacket()
        );

        cutAllButton.m_257544_(Tooltip.m_257550_(Component.m_237113_("Cut All")));

        // Registering through the event adds the button to the screen so that it is drawn and can
        // be clicked.
        event.addListener(cutAllButton);
    }

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        if (!(event.getScreen() instanceof StonecutterScreen screen)) return;
        // Null until a stonecutter screen has been initialised at least once.
        if (cutAllButton == null) return;
        // Highlights draw only while the button is hovered, the same check that picks the hover
        // texture.
        if (!cutAllButton.m_274382_()) return;

        StonecutterMenu menu = screen.m_6262_();
        if (menu == null) return;

        ItemStack input = menu.m_38853_(0).m_7993_();
        // With an empty input slot there is nothing to match against, so no slot is highlighted.
        if (input.m_41619_()) return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;

        // Computed the same way as in onScreenInit. Slot coordinates are relative to this corner,
        // so if the two formulas disagree the highlights drift off the slots.
        int guiLeft = (screen.f_96543_ - 176) / 2;
        int guiTop = (screen.f_96544_ - 166) / 2;
        GuiGraphics graphics = event.getGuiGraphics();

        // Main inventory rows map to menu slots 2..28
        for (int i = 9; i < player.m_150109_().f_35974_.size(); i++) {
            ItemStack stack = player.m_150109_().f_35974_.get(i);
            if (ItemStack.m_150942_(stack, input)) {
                int slotIndex = (i - 9) + 2;
                if (slotIndex < menu.f_38839_.size()) {
                    Slot slot = menu.m_38853_(slotIndex);
                    int slotX = guiLeft + slot.f_40220_;
                    int slotY = guiTop + slot.f_40221_;
                    // Fills a 16x16 box over the slot's item area.
                    graphics.m_280509_(
                            slotX,
                            slotY,
                            slotX + 16,
                            slotY + 16,
                            0x80FFFF00
                    );
                }
            }
        }

        // Hotbar maps to menu slots 29..37
        for (int i = 0; i < 9; i++) {
            ItemStack stack = player.m_150109_().f_35974_.get(i);
            if (ItemStack.m_150942_(stack, input)) {
                // Index 0 lands on slot 29 and index 8 on slot 37.
                int slotIndex = 29 + i;
                if (slotIndex < menu.f_38839_.size()) {
                    Slot slot = menu.m_38853_(slotIndex);
                    int slotX = guiLeft + slot.f_40220_;
                    int slotY = guiTop + slot.f_40221_;
                    graphics.m_280509_(
                            slotX,
                            slotY,
                            slotX + 16,
                            slotY + 16,
                            0x80FFFF00
                    );
                }
            }
        }
    }

    /**
     * Sends the shared empty packet instance. The server reads the selected recipe and the
     * inventory itself.
     */
    private static void sendCutAllPacket() {
        Cws.NETWORK.sendToServer(CutAllPacket.INSTANCE);
    }
}
