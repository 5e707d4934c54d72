// Stand-in for Minecraft 1.20.1: a stonecutter recipe and its result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class StonecutterRecipe {
    private final ItemStack result;

    /**
     * Holds no ingredient, so nothing ties a recipe to an input item, unlike the game's
     * stonecutter recipe.
     */
    public StonecutterRecipe(ItemStack result) { this.result = result; }

    public ItemStack m_5874_(SimpleContainer container, RegistryAccess registries) { return result.m_41777_(); }
}
