// Stand-in for Forge 36 (not the real loader): the mod being loaded and its own event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext active;
	public final String modId;
	private final EventBus modEventBus = new EventBus();

	public FMLJavaModLoadingContext(String modId) {
		this.modId = modId;
	}

	public static FMLJavaModLoadingContext get() {
		return active;
	}

	/** The host makes a mod's context active while it constructs the mod and posts to its bus. */
	public static void setActive(FMLJavaModLoadingContext context) {
		active = context;
	}

	public EventBus getModEventBus() {
		return modEventBus;
	}
}
