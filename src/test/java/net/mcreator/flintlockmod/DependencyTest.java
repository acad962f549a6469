/*
 * Runs every element whose class name ends in Procedure, through reflection, with two broken
 * dependency maps. The map without itemstack must log the named warning, and the map with entity
 * set to null must log nothing. Afterwards the rifle's tag must still be empty, and the cartridge,
 * sounds and projectiles unchanged, so neither input may have side effects.
 */
package net.mcreator.flintlockmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.flintlockmod.item.FlintlockCartridgeItem;
import net.mcreator.flintlockmod.item.FlintlockRifleItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameType;

class DependencyTest {
	@Test
	void anAbsentKeyWarnsANullKeyIsSilentAndNeitherChangesAnything() throws Exception {
		Game game = new Game(GameType.SURVIVAL);
		ItemStack rifle = game.give(FlintlockRifleItem.item, 1);
		game.give(FlintlockCartridgeItem.item, 1);
		int procedures = 0;
		for (FlintlockModModElements.ModElement element : Game.MOD.elements.elements) {
			String name = element.getClass().getSimpleName();
			if (!name.endsWith("Procedure"))
				continue;
			procedures++;
			Method procedure = element.getClass().getMethod("executeProcedure", Map.class);
			Map<String, Object> absent = game.dependencies(rifle);
			// Only itemstack is dropped, so procedures that check entity first still pass that
			// check and reach the itemstack warning.
			absent.remove("itemstack");
			String warning = Game.log(() -> run(procedure, absent));
			// The expected name is the class name with Procedure removed, e.g. AmmoCheckProcedure
			// gives AmmoCheck.
			assertTrue(warning.contains("Failed to load dependency itemstack for procedure " + name.replace("Procedure", "") + "!"), name + ": " + warning);

			Map<String, Object> nulls = game.dependencies(rifle);
			nulls.put("entity", null);
			assertEquals("", Game.log(() -> run(procedure, nulls)), name);
		}
		// Exactly eight procedure elements must be found, so adding or removing one breaks this
		// count.
		assertEquals(8, procedures);
		assertEquals("{}", rifle.func_196082_o().toString());
		assertEquals(1, game.held(FlintlockCartridgeItem.item));
		assertEquals(List.of(), game.world.sounds);
		assertEquals(List.of(), game.projectiles());
	}

	private static void run(Method procedure, Map<String, Object> dependencies) {
		try {
			procedure.invoke(null, dependencies);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
