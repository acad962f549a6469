/*
 * Ticks a survival player who carries a pistol, a rifle and ammo, and reads the guns' NBT. Each
 * tick lowers every gun's flintlock_timer, while only the gun in the selected slot records the
 * ammo totals. A final direct call checks that the ammo procedure writes nothing for a non-player
 * holder.
 */
package net.mcreator.flintlockmod;

import static net.mcreator.flintlockmod.GunTest.tag;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.flintlockmod.item.FlintlockCartridgeItem;
import net.mcreator.flintlockmod.item.FlintlockPistolItem;
import net.mcreator.flintlockmod.item.FlintlockRifleItem;
import net.mcreator.flintlockmod.procedures.AmmoCheckProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.GameType;

class TickTest {
	private static List<Double> counts(ItemStack gun) {
		// Always cartridge, nugget, powder, the order used by the expected lists below.
		return List.of(tag(gun, "CartridgeCount"), tag(gun, "NuggetCount"), tag(gun, "PowderCount"));
	}

	@Test
	void timersCountDownToZeroAndTheSelectedGunCountsTheAmmo() {
		Game game = new Game(GameType.SURVIVAL);
		ItemStack pistol = game.give(FlintlockPistolItem.item, 1);
		ItemStack rifle = game.give(FlintlockRifleItem.item, 1);
		game.give(FlintlockCartridgeItem.item, 2);
		game.give(Items.field_191525_da, 3);
		game.give(Items.field_151016_H, 1);
		// Powder comes in two stacks of 1 and 4, so the expected 5 shows that the stacks are
		// summed.
		game.give(Items.field_151016_H, 4);
		pistol.func_196082_o().func_74780_a("flintlock_timer", 3);
		rifle.func_196082_o().func_74780_a("flintlock_timer", 2);
		game.ticks(1);
		// Timers of 3 and 2 each drop by one after a tick, whether or not the gun is selected.
		assertEquals(List.of(2.0, 1.0), List.of(tag(pistol, "flintlock_timer"), tag(rifle, "flintlock_timer")));
		assertEquals(List.of(2.0, 3.0, 5.0), counts(pistol));
		// The rifle sits in slot 1, not the selected slot 0, so it has counted nothing yet.
		assertEquals(List.of(0.0, 0.0, 0.0), counts(rifle));
		game.ticks(3);
		// Three more ticks would take the timers to -1 and -2, yet both read 0, so the timers stop
		// at zero.
		assertEquals(List.of(0.0, 0.0), List.of(tag(pistol, "flintlock_timer"), tag(rifle, "flintlock_timer")));

		// Selecting slot 1 makes the rifle the gun that counts on the next tick.
		game.player.field_71071_by.currentItem = 1;
		game.ticks(1);
		assertEquals(List.of(2.0, 3.0, 5.0), counts(rifle));

		ItemStack held = new ItemStack(FlintlockPistolItem.item, 1);
		// The holder is a LivingEntity that is not a player, and the stack sits in no inventory;
		// the tag must stay empty.
		AmmoCheckProcedure.executeProcedure(Map.of("entity", new LivingEntity(null, game.world), "itemstack", held));
		assertEquals("{}", held.func_196082_o().toString());
	}
}
