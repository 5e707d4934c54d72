// Stand-in for Forge 47: marks an event listener.
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
}
