/*
 * Builds a stonecutter scene that tests and main drive as the game would. The constructor loads
 * the cost mode into Config and gives the client and server player one shared Level, Inventory and
 * menu. It then adds stone, selects a stone-to-stone_bricks recipe and lets
 * StonecutterButtonHandler add its button. render, renderHovered and clickButton feed mouse input
 * through the screen, and results are read from the draw list, the players and the level.
 */
package org.caldavo.cws;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.StonecutterScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.caldavo.cws.Client.StonecutterButtonHandler;

/**
 * Does the game's part on the stand-in in stubs/. Arguments: cost mode, stone in the inventory, XP levels, food.
 */
public class CwsExample {

    /**
     * The input and all inventory stacks use equal item records, so ItemStack's item comparison
     * treats them as one item.
     */
    static final Item STONE = new Item("stone", 64);

    // Forge constructs the mod once.
    static { new Cws(); }

    final Level level = new Level();
    final Inventory inventory = new Inventory();
    final LocalPlayer player = new LocalPlayer(level, inventory);
    final ServerPlayer serverPlayer = new ServerPlayer(level, inventory);
    final StonecutterMenu menu = new StonecutterMenu();
    final StonecutterScreen screen = new StonecutterScreen(menu, 427, 240);
    final Button button;

    CwsExample(Config.CostMode costMode, int stone, int levels, int food) {
        Config.COST_MODE.set(costMode);
        // onLoad copies the spec values just set into Config's static fields; setting COST_MODE
        // alone leaves Config.costMode as it was, as CwsTest.loadCopiesThisSpecOnly shows.
        for (ModConfig config : ModLoadingContext.get().configs) Config.onLoad(new ModConfigEvent(config));

        Minecraft.m_91087_().f_91074_ = player;
        Cws.NETWORK.serverPlayer = serverPlayer;
        // Both players start with the same levels and food, so the cost icon the client draws
        // matches what the server later charges.
        for (Player each : List.of(player, serverPlayer)) {
            each.f_36096_ = menu;
            each.f_36078_ = levels;
            each.m_36324_().m_38705_(food);
        }
        // Stacks of up to 64 stone, spread over the hotbar and the main rows.
        for (int i = 0; stone > 0; i++, stone -= 64) {
            // Slot i*5 % 36 walks 0, 5, 10, 15 and so on; because 5 and 36 share no factor, 36
            // stacks land in 36 distinct slots. For 200 stone this gives 64 at 0, 5 and 10, then 8
            // at 15.
            inventory.f_35974_.set(i * 5 % 36, new ItemStack(STONE, Math.min(64, stone)));
        }

        // The input holds 10 more stone, so 200 in the inventory makes 210 in all.
        menu.m_38853_(0).m_5852_(new ItemStack(STONE, 10));
        menu.recipes.add(new StonecutterRecipe(new ItemStack(new Item("stone_bricks", 64), 1)));
        menu.selectedRecipeIndex = 0;
        // addListener puts the button into screen.widgets as its only widget, hence index 0 below.
        StonecutterButtonHandler.onScreenInit(new ScreenEvent.Init.Post(screen));
        button = screen.widgets.get(0);
    }

    List<String> render(int mouseX, int mouseY) {
        GuiGraphics gui = new GuiGraphics();
        screen.render(gui, mouseX, mouseY, 0);
        StonecutterButtonHandler.onScreenRender(new ScreenEvent.Render.Post(screen, gui));
        return gui.drawn;
    }

    /**
     * One pixel inside the top-left corner counts as over the button, whose rectangle includes x
     * and y.
     */
    List<String> renderHovered() { return render(button.m_252754_() + 1, button.m_252907_() + 1); }

    List<ItemStack> inventoryStacks() { return inventory.f_35974_.stream().filter(stack -> !stack.m_41619_()).toList(); }

    void clickButton() { screen.mouseClicked(button.m_252754_() + 1, button.m_252907_() + 1); }

    /**
     * Needs four arguments: a CostMode name, then stone, levels and food as integers; anything
     * else throws before the scene is built.
     */
    public static void main(String[] args) {
        CwsExample game = new CwsExample(Config.CostMode.valueOf(args[0]), Integer.parseInt(args[1]),
                Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        Button button = game.button;
        System.out.println("button at " + button.m_252754_() + "," + button.m_252907_() + " " + button.f_93618_ + "x"
                + button.f_93619_ + ", tooltip \"" + button.tooltip.message().text() + "\"");
        game.renderHovered().forEach(line -> System.out.println("drawn: " + line));

        game.clickButton();
        System.out.println("after Cut All: levels " + game.serverPlayer.f_36078_ + ", food "
                + game.serverPlayer.m_36324_().m_38702_() + ", input " + game.menu.m_38853_(0).m_7993_());
        System.out.println("inventory: " + game.inventoryStacks());
        System.out.println("dropped: " + game.serverPlayer.dropped);
        System.out.println("sounds: " + game.level.sounds);
    }
}
