// Stand-in for Forge 36's event bus (not the real one): the base of events.
package net.minecraftforge.eventbus.api;

public class Event {
}
