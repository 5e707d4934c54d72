// Stand-in for Forge 47: a registered config and its spec.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec) {
    public enum Type { COMMON }

    public ForgeConfigSpec getSpec() { return spec; }
}
