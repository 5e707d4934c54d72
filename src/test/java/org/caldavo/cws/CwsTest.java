/*
 * JUnit checks on CwsExample scenes: config loading, button placement and drawing, hover
 * highlights, what Cut All cuts and charges, and when it refuses or does nothing. Config's static
 * fields outlive each test, so every scene's constructor reloads them, and assertCost's direct
 * overwrite of the stack counts lasts only until the next scene is built.
 */
package org.caldavo.cws;

import static org.caldavo.cws.Config.CostMode.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.junit.jupiter.api.Test;

import org.caldavo.cws.Client.StonecutterButtonHandler;

class CwsTest {

    static final String GUI = "blit cws:textures/gui/";
    static final String BUTTON = GUI + "saw_all_button.png at 265,95 22x12";
    /**
     * 200 stone with nothing cut, placed in slots 0, 5, 10 and 15.
     */
    static final String STONE_LEFT = "[64 stone, 64 stone, 64 stone, 8 stone]";

    static String icon(String name) { return GUI + "levels/" + name + ".png at 276,100 16x16"; }

    static String fill(int x, int y) { return "fill " + x + "," + y + " to " + (x + 16) + "," + (y + 16) + " 80ffff00"; }

    @Test
    void loadCopiesThisSpecOnly() {
        // Cleared first, so the assertion can pass only if the constructor's reload wrote them.
        Config.costMode = null;
        Config.xpStacksForMaxCost = Config.hungerStacksForMaxCost = 0;
        new CwsExample(HUNGER, 0, 0, 20);
        assertEquals(List.of(HUNGER, 8, 8), List.of(Config.costMode, Config.xpStacksForMaxCost, Config.hungerStacksForMaxCost));

        Config.COST_MODE.set(NONE);
        // A load event for another spec must leave costMode alone, though COST_MODE now says NONE.
        Config.onLoad(new ModConfigEvent(new ModConfig(ModConfig.Type.COMMON, new ForgeConfigSpec.Builder().build())));
        assertEquals(HUNGER, Config.costMode);
    }

    @Test
    void buttonOnStonecutterScreenOnly() {
        Button button = new CwsExample(XP, 0, 0, 20).button;
        assertEquals(List.of(265, 95, 22, 12, "Cut All"), List.of(button.m_252754_(), button.m_252907_(),
                button.f_93618_, button.f_93619_, button.tooltip.message().text()));

        Screen other = new Screen(427, 240);
        StonecutterButtonHandler.onScreenInit(new ScreenEvent.Init.Post(other));
        assertTrue(other.widgets.isEmpty());
    }

    @Test
    void buttonDrawsTexturesAndCostIcon() {
        CwsExample game = new CwsExample(XP, 200, 5, 20);
        // Mouse at 0,0 is off the button: plain texture, then level_2 for 210 stone, 4 stacks, at
        // the default 8 stacks for max cost.
        assertEquals(List.of(BUTTON, icon("level_2")), game.render(0, 0));
        assertEquals(GUI + "saw_all_button_highlighted.png at 265,95 22x12", game.renderHovered().get(0));
        // With 1 level the cost of 2 can't be paid, so the icon turns to its disabled texture.
        game.player.f_36078_ = 1;
        assertEquals(icon("level_2_disabled"), game.render(0, 0).get(1));

        // Under HUNGER the same 4 stacks cost 4 food; with only 3 food the icon is drawn tinted,
        // then the colour is reset.
        assertEquals(List.of(BUTTON, "color 1.0,0.5,0.5,1.0", icon("food_level_4"), "color 1.0,1.0,1.0,1.0"),
                new CwsExample(HUNGER, 200, 5, 3).render(0, 0));
    }

    @Test
    void hoverHighlightsMatchingStacks() {
        // Each fill is a menu slot shifted by 125,37: inventory 10 is menu slot 3 at 26,84, giving
        // 151,121; hotbar 0 is slot 29 at 8,142, giving 133,179.
        CwsExample game = new CwsExample(XP, 200, 5, 20);
        // Inventory 10 and 15 are in the main rows, 0 and 5 in the hotbar.
        assertEquals(List.of(fill(151, 121), fill(241, 121), fill(133, 179), fill(223, 179)),
                game.renderHovered().subList(2, 6));
    }

    @Test
    void cutAllCutsEveryMatchingStackAndCharges() {
        CwsExample game = new CwsExample(XP, 200, 5, 20);
        game.clickButton();
        assertEquals(3, game.serverPlayer.f_36078_);
        assertTrue(game.menu.m_38853_(0).m_7993_().m_41619_());
        // All 210 stone, input included, become bricks one for one and merge as 64+64+64+18.
        assertEquals("[64 stone_bricks, 64 stone_bricks, 64 stone_bricks, 18 stone_bricks]", game.inventoryStacks().toString());
    }

    @Test
    void costRoundsUpAndIsCapped() {
        // 210 stone are 4 stacks.
        assertCost(XP, 16, "level_1", 1);
        // With 16 stacks for max, 4 stacks are 4/16 of 3 levels, 0.75, rounded up to 1; with 3
        // stacks for max the cost would pass 3 and is capped there.
        assertCost(XP, 3, "level_3", 3);
        // 4/5 of 8 food is 6.4, rounded up to 7; with 3 stacks for max it is capped at 8.
        assertCost(HUNGER, 5, "food_level_7", 7);
        assertCost(HUNGER, 3, "food_level_8", 8);
    }

    /**
     * Counts are set after construction because the constructor's reload resets both to 8; 10
     * levels and 20 food cover every cost here.
     */
    static void assertCost(Config.CostMode mode, int stacksForMaxCost, String icon, int cost) {
        CwsExample game = new CwsExample(mode, 200, 10, 20);
        Config.xpStacksForMaxCost = Config.hungerStacksForMaxCost = stacksForMaxCost;
        assertEquals(icon(icon), game.renderHovered().get(1));
        game.clickButton();
        // Only one of 10 levels and 20 food is charged.
        assertEquals(30 - cost, game.serverPlayer.f_36078_ + game.serverPlayer.m_36324_().m_38702_());
    }

    @Test
    void noCostIconUnderFourStacksInCreativeWithoutCostOrInput() {
        // 182 stone plus the 10 input make 192, exactly 3 stacks, and no icon is drawn.
        assertEquals(List.of(BUTTON), new CwsExample(XP, 182, 5, 20).render(0, 0));
        CwsExample creative = new CwsExample(XP, 200, 5, 20);
        creative.player.creative = true;
        assertEquals(List.of(BUTTON), creative.render(0, 0));
        assertEquals(List.of(BUTTON), new CwsExample(NONE, 200, 5, 20).render(0, 0));
        CwsExample empty = new CwsExample(XP, 200, 5, 20);
        empty.menu.m_38853_(0).m_5852_(ItemStack.f_41583_);
        assertEquals(List.of(BUTTON), empty.render(0, 0));
    }

    @Test
    void refusedCutAllChangesNothing() {
        for (Config.CostMode mode : List.of(XP, HUNGER)) {
            // 1 level and 3 food are below both default costs, 2 levels and 4 food.
            CwsExample game = new CwsExample(mode, 200, 1, 3);
            game.clickButton();
            assertEquals(List.of("minecraft:block.note_block.bass PLAYERS volume 1.0 pitch 0.5"), game.level.sounds);
            assertEquals(List.of(1, 3), List.of(game.serverPlayer.f_36078_, game.serverPlayer.m_36324_().m_38702_()));
            assertEquals(STONE_LEFT, game.inventoryStacks().toString());
            assertEquals("10 stone", game.menu.m_38853_(0).m_7993_().toString());
        }
    }

    @Test
    void cutAllDoesNothingWithoutInputOrValidRecipe() {
        // Four ways to leave nothing to cut: empty input, no selection, an index past the only
        // recipe, and a recipe with an empty result.
        for (Consumer<StonecutterMenu> change : List.<Consumer<StonecutterMenu>>of(
                menu -> menu.m_38853_(0).m_5852_(ItemStack.f_41583_),
                menu -> menu.selectedRecipeIndex = -1,
                menu -> menu.selectedRecipeIndex = 1,
                menu -> menu.recipes.set(0, new StonecutterRecipe(ItemStack.f_41583_)))) {
            CwsExample game = new CwsExample(XP, 200, 5, 20);
            change.accept(game.menu);
            game.clickButton();
            assertEquals(5, game.serverPlayer.f_36078_);
            assertEquals(STONE_LEFT, game.inventoryStacks().toString());
        }
    }

    @Test
    void outputsThatDoNotFitAreDropped() {
        CwsExample game = new CwsExample(NONE, 200, 0, 20);
        // Every empty slot gets 64 dirt, so no slot is free when cutting starts.
        game.inventory.f_35974_.replaceAll(stack -> stack.m_41619_() ? new ItemStack(new Item("dirt", 64), 64) : stack);
        game.clickButton();
        // The input's 10 and the first stack's 64 find no room; later ones fill the stone's emptied slots.
        assertEquals(74, game.serverPlayer.dropped.size());
    }
}
