// Stand-in for Forge 47: fired when a mod's config loads.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;

public class ModConfigEvent {
    private final ModConfig config;

    public ModConfigEvent(ModConfig config) { this.config = config; }

    public ModConfig getConfig() { return config; }
}
