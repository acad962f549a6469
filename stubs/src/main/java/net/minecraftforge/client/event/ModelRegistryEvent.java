// Stand-in for Forge 36 (not the real loader): posted on each mod's bus when the client loads its models.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
