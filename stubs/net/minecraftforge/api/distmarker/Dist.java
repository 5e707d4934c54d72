// Stand-in for Forge 47: the sides a class is loaded on.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT }
