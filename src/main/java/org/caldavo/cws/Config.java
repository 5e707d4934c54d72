/*
 * Declares the Forge config for the Cut All cost and copies its values into plain static fields
 * that the button and the server packet read. When the mod bus fires a config event for this spec,
 * reload copies the current values across. Readers therefore see changed settings only after that
 * event.
 */
package org.caldavo.cws;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "cws", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {

    /**
     * NONE falls through to the default branches of both readers: no cost icon and no charge.
     */
    public enum CostMode { XP, HUNGER, NONE }

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.EnumValue<CostMode> COST_MODE =
            BUILDER.comment("How the Cut All button should consume resources: XP or HUNGER")
                    .defineEnum("costMode", CostMode.XP);

    public static final ForgeConfigSpec.IntValue XP_STACKS_FOR_MAX_COST =
            BUILDER.comment("How many stacks are required to reach the maximum XP cost (3 levels) [Only Needed If Cost Mode Is XP]")
                    .defineInRange("xpStacksForMaxCost", 8, 1, 64);

    public static final ForgeConfigSpec.IntValue HUNGER_STACKS_FOR_MAX_COST =
            BUILDER.comment("How many stacks are required to reach the maximum hunger cost (8 hunger) [Only Needed If Cost Mode Is HUNGER]")
                    .defineInRange("hungerStacksForMaxCost", 8, 1, 64);

    public static final ForgeConfigSpec SPEC = BUILDER.build();


    /**
     * Read directly by TextureSwapButton and CutAllPacket, and assigned only in reload.
     */
    public static CostMode costMode;

    public static int xpStacksForMaxCost;
    public static int hungerStacksForMaxCost;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Events for other config specs are ignored.
        if (event.getConfig().getSpec() == SPEC) reload();
    }

    public static void reload() {

        costMode = COST_MODE.get();

        xpStacksForMaxCost = XP_STACKS_FOR_MAX_COST.get();
        hungerStacksForMaxCost = HUNGER_STACKS_FOR_MAX_COST.get();
    }
}
