// Stand-in for Minecraft 1.20.1: a player with an inventory, an open menu, levels and food; records what it drops.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player {
    private final Level level;
    private final Inventory inventory;
    private final FoodData foodData = new FoodData();
    public AbstractContainerMenu f_36096_;
    public int f_36078_;
    public boolean creative;
    public final List<ItemStack> dropped = new ArrayList<>();

    protected Player(Level level, Inventory inventory) {
        this.level = level;
        this.inventory = inventory;
    }

    public Inventory m_150109_() { return inventory; }

    /**
     * Reads a plain field the caller sets; the game decides this from the player's game mode.
     */
    public boolean m_7500_() { return creative; }

    /**
     * Only clamps the level at zero; the game also resets experience progress and total when
     * levels drop below zero.
     */
    public void m_6749_(int levels) { f_36078_ = Math.max(0, f_36078_ + levels); }

    public FoodData m_36324_() { return foodData; }

    /**
     * Records the stack instead of spawning an item entity in the world as the game does;
     * includeThrowerName is ignored.
     */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }

    public Level m_9236_() { return level; }

    /**
     * The position is fixed at the origin in all three axes.
     */
    public double m_20185_() { return 0; }

    public double m_20186_() { return 0; }

    public double m_20189_() { return 0; }
}
