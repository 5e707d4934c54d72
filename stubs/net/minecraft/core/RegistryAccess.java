// Stand-in for Minecraft 1.20.1: the registries, passed to recipes.
package net.minecraft.core;

public class RegistryAccess {
}
