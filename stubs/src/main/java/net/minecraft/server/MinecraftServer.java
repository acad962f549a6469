// Stand-in for Minecraft 1.16.5 with Forge 36 (not the real game): the server loop, one tick at a time.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final List<World> worlds = new ArrayList<>();

	/** One server tick: ServerTickEvent START, every entity of every world ticks, then END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (World world : worlds)
			for (Entity entity : new ArrayList<>(world.entities))
				entity.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
