/*
 * Runs the same ladder of reload cases through three paths: a pistol click, a rifle click, and the
 * backup blunderbuss procedure called on a held rifle. For every case, assertOrder builds a fresh
 * Game through reload, so no state carries over between cases. It then checks the held gun's
 * loaded state, the player's status messages, the sounds and the ammo that is left.
 */
package net.mcreator.flintlockmod;

import static net.mcreator.flintlockmod.GunTest.loaded;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.flintlockmod.item.FlintlockCartridgeItem;
import net.mcreator.flintlockmod.item.FlintlockPistolItem;
import net.mcreator.flintlockmod.item.FlintlockRifleItem;
import net.mcreator.flintlockmod.procedures.BackupBlunderbussRangedItemUsedProcedure;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.world.GameType;

/** The reload order: creative, cartridges, nugget and powder, out of ammo. */
class ReloadTest {
	/** The gun is read once the mod is loaded. A player holding it and the ammo tries to reload it, then the reload's wait passes. */
	private static Game reload(Supplier<Item> gun, Consumer<Game> use, GameType mode, int cartridges, int nuggets, int powder) {
		Game game = new Game(mode);
		game.give(gun.get(), 1);
		// The index order matches the cartridges, nuggets and powder parameters and the order that
		// assertHeld reads.
		List<Item> ammo = List.of(FlintlockCartridgeItem.item, Items.field_191525_da, Items.field_151016_H);
		List<Integer> counts = List.of(cartridges, nuggets, powder);
		// Only positive counts are given, so a zero adds no stack.
		for (int i = 0; i < 3; i++)
			if (counts.get(i) > 0)
				game.give(ammo.get(i), counts.get(i));
		// One tick before use lets the selected gun's inventory tick run. TickTest shows that this
		// tick fills the gun's ammo counts.
		game.ticks(1);
		use.accept(game);
		game.ticks(45);
		return game;
	}

	private static void assertHeld(Game game, int cartridges, int nuggets, int powder) {
		// One list comparison, so a failure shows all three counts at once.
		assertEquals(List.of(cartridges, nuggets, powder), List.of(game.held(FlintlockCartridgeItem.item), game.held(Items.field_191525_da), game.held(Items.field_151016_H)));
	}

	private static void assertOrder(Supplier<Item> gun, Consumer<Game> use, boolean failSound) {
		// Creative mode with no ammo at all still loads.
		Game creative = reload(gun, use, GameType.CREATIVE, 0, 0, 0);
		assertTrue(loaded(creative.player.func_184614_ca()));
		assertEquals(List.of("Reloaded"), creative.player.statusMessages);

		// With 2 cartridges plus a nugget and powder, one cartridge goes and the nugget and powder
		// stay, so cartridges are used first.
		Game cartridge = reload(gun, use, GameType.SURVIVAL, 2, 1, 1);
		assertTrue(loaded(cartridge.player.func_184614_ca()));
		assertHeld(cartridge, 1, 1, 1);

		// With no cartridges, one nugget and one powder are both used up.
		Game nuggetAndPowder = reload(gun, use, GameType.SURVIVAL, 0, 1, 1);
		assertTrue(loaded(nuggetAndPowder.player.func_184614_ca()));
		assertHeld(nuggetAndPowder, 0, 0, 0);
		assertEquals(List.of("Reloaded"), nuggetAndPowder.player.statusMessages);

		// Nuggets without powder fail as no ammo at all does, and take nothing.
		for (int nuggets : List.of(2, 0)) {
			Game out = reload(gun, use, GameType.SURVIVAL, 0, nuggets, 0);
			assertFalse(loaded(out.player.func_184614_ca()));
			assertEquals(List.of("Out of Ammo or Powder"), out.player.statusMessages);
			// Only the rifle paths expect the dispenser fail sound; the pistol fails with no
			// sound.
			assertEquals(failSound ? List.of("block.dispenser.fail") : List.of(), out.sounds());
			assertHeld(out, 0, nuggets, 0);
		}
	}

	@Test
	void pistolReloadOrder() {
		assertOrder(() -> FlintlockPistolItem.item, Game::click, false);
	}

	@Test
	void rifleReloadOrder() {
		assertOrder(() -> FlintlockRifleItem.item, Game::click, true);
	}

	@Test
	void backupReloadOrder() {
		// Calls the procedure directly with the dependency map built from the held rifle, so no
		// click is involved.
		assertOrder(() -> FlintlockRifleItem.item,
				game -> BackupBlunderbussRangedItemUsedProcedure.executeProcedure(game.dependencies(game.player.func_184614_ca())), true);
	}
}
