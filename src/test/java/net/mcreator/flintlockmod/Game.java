/*
 * Gives tests one shared mod and a fresh world each. MOD is loaded once, when the class
 * initialises. Each Game builds its own server, world and player and sets the player's game mode.
 * The helpers drive the player through right-clicks and ticks, fill its inventory, and read back
 * held items, sound names, projectiles and captured log output. dependencies builds the map the
 * procedures take.
 */
package net.mcreator.flintlockmod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.ModLoader;

/** Test helper: the mod loaded once in the stand-in host, and a new world with one player. */
class Game {
	/**
	 * Being static, the mod and its registries load a single time for all tests in the JVM, and a
	 * load failure surfaces as an IllegalStateException during class initialisation.
	 */
	static final FlintlockModMod MOD = load();
	final MinecraftServer server = new MinecraftServer();
	final World world = new World(false);
	final ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "Steve"));

	Game(GameType mode) {
		server.worlds.add(world);
		world.func_217376_c(player);
		player.field_71134_c.setGameType(mode);
	}

	private static FlintlockModMod load() {
		try {
			FlintlockModMod mod = ModLoader.load(FlintlockModMod.class);
			ModLoader.postModEvent(new ModelRegistryEvent());
			return mod;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Puts the items in the first empty slot; the first given is the selected one. */
	ItemStack give(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		// indexOf returns the first slot equal to ItemStack.field_190927_a; if none matches it
		// returns -1 and set throws.
		player.field_71071_by.mainInventory.set(player.field_71071_by.mainInventory.indexOf(ItemStack.field_190927_a), stack);
		return stack;
	}

	void ticks(int count) {
		for (int i = 0; i < count; i++)
			server.tick();
	}

	ActionResultType click() {
		return player.field_71134_c.processRightClick(Hand.MAIN_HAND);
	}

	ActionResultType clickBlock() {
		return player.field_71134_c.processRightClickBlock(Hand.MAIN_HAND);
	}

	int held(Item item) {
		// Empty stacks are skipped and the counts of matching stacks are summed, so two cartridge
		// stacks add up.
		return player.field_71071_by.mainInventory.stream().filter(s -> !s.isEmpty() && s.func_77973_b() == item).mapToInt(ItemStack::getCount).sum();
	}

	List<String> sounds() {
		// Only each sound's path is kept, e.g. item.crossbow.loading_start.
		return world.sounds.stream().map(sound -> sound.name().path()).collect(Collectors.toList());
	}

	List<AbstractArrowEntity> projectiles() {
		return world.entities.stream().filter(e -> e instanceof AbstractArrowEntity).map(e -> (AbstractArrowEntity) e).collect(Collectors.toList());
	}

	Map<String, Object> dependencies(ItemStack stack) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		dependencies.put("itemstack", stack);
		dependencies.put("world", world);
		return dependencies;
	}

	/** What the mod logged while the action ran (the host's log goes to the console). */
	static String log(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush sends each line to the buffer as it is written, and the finally block restores
		// the console even if the action throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		return buffer.toString();
	}
}
