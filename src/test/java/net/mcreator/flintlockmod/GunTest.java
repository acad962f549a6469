/*
 * Plays the guns through Game. It checks reload and fire timing, the projectile a shot leaves,
 * wear and breaking, the Cache enchantment's larger magazine, the name colour rule and the backup
 * blunderbuss procedure. The pistol reloads on a block click and fires in the air, while the rifle
 * does the opposite.
 */
package net.mcreator.flintlockmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.flintlockmod.enchantment.CacheEnchantment;
import net.mcreator.flintlockmod.item.FlintlockCartridgeItem;
import net.mcreator.flintlockmod.item.FlintlockPistolItem;
import net.mcreator.flintlockmod.item.FlintlockRifleItem;
import net.mcreator.flintlockmod.item.RangedWeaponFlameBlunderbussItem;
import net.mcreator.flintlockmod.procedures.BackupBlunderbussRangedItemUsedProcedure;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;

class GunTest {
	static boolean loaded(ItemStack gun) {
		return gun.func_196082_o().func_74767_n("flintlock_loaded");
	}

	static double tag(ItemStack gun, String key) {
		return gun.func_196082_o().func_74769_h(key);
	}

	@Test
	void pistolReloadsOnABlockFiresInTheAirAndWaitsForItsTimer() {
		Game game = new Game(GameType.SURVIVAL);
		ItemStack pistol = game.give(FlintlockPistolItem.item, 1);
		game.give(FlintlockCartridgeItem.item, 1);
		game.clickBlock();
		assertEquals(0, game.held(FlintlockCartridgeItem.item));
		assertTrue(loaded(pistol));
		// The Reloaded message needs exactly 35 ticks: after 34 it is absent, and the 35th adds it
		// along with the two reload sounds.
		game.ticks(34);
		assertEquals(List.of(), game.player.statusMessages);
		game.ticks(1);
		assertEquals(List.of("Reloaded"), game.player.statusMessages);
		assertEquals(List.of("item.crossbow.loading_start", "block.comparator.click"), game.sounds());
		// A loaded gun's name carries §e, which the last shot turns into §f.
		assertEquals("\u00A7eFlintlock Pistol", pistol.func_200301_q().getString());

		game.click();
		assertEquals(1, game.projectiles().size());
		assertFalse(loaded(pistol));
		assertEquals(15, tag(pistol, "flintlock_timer"));
		assertEquals("\u00A7fFlintlock Pistol", pistol.func_200301_q().getString());

		game.give(FlintlockCartridgeItem.item, 1);
		// 14 ticks leave the timer at 1, so this click neither reloads nor takes the new
		// cartridge; one more tick reaches 0 and the next click reloads.
		game.ticks(14);
		game.click();
		assertEquals(1, game.held(FlintlockCartridgeItem.item));
		game.ticks(1);
		game.click();
		assertEquals(0, game.held(FlintlockCartridgeItem.item));
		assertTrue(loaded(pistol));
	}

	@Test
	void rifleReloadsInTheAirAndFiresOnABlock() {
		Game game = new Game(GameType.SURVIVAL);
		ItemStack rifle = game.give(FlintlockRifleItem.item, 1);
		game.give(FlintlockCartridgeItem.item, 1);
		// The rifle's reload needs 45 ticks, against 35 for the pistol.
		game.ticks(1);
		game.click();
		assertEquals(0, game.held(FlintlockCartridgeItem.item));
		game.ticks(44);
		assertEquals(List.of(), game.player.statusMessages);
		game.ticks(1);
		assertEquals(List.of("Reloaded"), game.player.statusMessages);
		assertEquals("\u00A7eFlintlock Rifle", rifle.func_200301_q().getString());

		game.clickBlock();
		assertEquals(1, game.projectiles().size());
		assertFalse(loaded(rifle));
		assertEquals("\u00A7fFlintlock Rifle", rifle.func_200301_q().getString());
	}

	@Test
	void aShotLeavesTheShooterWhereItLooksAndWearsTheGunUnlessCreative() {
		Game game = new Game(GameType.SURVIVAL);
		// Position (10, 64, -3) with yaw 90 sets the expected start point and a look along
		// negative x.
		game.player.posX = 10;
		game.player.posY = 64;
		game.player.posZ = -3;
		game.player.rotationYaw = 90;
		ItemStack pistol = game.give(FlintlockPistolItem.item, 1);
		game.give(FlintlockCartridgeItem.item, 2);
		game.click();
		game.ticks(35);
		// Damage 98 means this shot brings the pistol to 99, and the shot after that breaks it.
		pistol.func_196085_b(98);
		game.click();
		AbstractArrowEntity shot = game.projectiles().get(0);
		assertSame(RangedWeaponFlameBlunderbussItem.arrow, shot.func_200600_R());
		assertEquals(List.of(10.0, 64.0, -3.0), List.of(shot.posX, shot.posY, shot.posZ));
		// Power 2 along negative x gives motion x of -2 and z of 0, within 1e-9.
		assertEquals(-2, shot.motion.field_72450_a, 1e-9);
		assertEquals(0, shot.motion.field_72449_c, 1e-9);
		assertEquals(3, shot.func_70242_d());
		assertEquals(3, shot.getKnockbackStrength());
		assertEquals(99, pistol.getDamage());
		assertEquals(0, tag(pistol, "CurrentAmmoCache"));

		// 15 ticks clear the timer, the click reloads with the second cartridge, 35 ticks finish
		// the reload, and the last click fires and empties the stack.
		game.ticks(15);
		game.click();
		game.ticks(35);
		game.click();
		assertTrue(pistol.isEmpty());

		// Here a creative player reloads with no cartridge given, and the shot leaves damage at 0.
		Game creative = new Game(GameType.CREATIVE);
		ItemStack rifle = creative.give(FlintlockRifleItem.item, 1);
		creative.click();
		creative.ticks(45);
		creative.click();
		assertEquals(1, creative.projectiles().size());
		assertEquals(0, rifle.getDamage());
	}

	@Test
	void cacheLevelTwoLoadsThreeRoundsAndUnloadsOnTheLast() {
		Game game = new Game(GameType.SURVIVAL);
		ItemStack pistol = game.give(FlintlockPistolItem.item, 1);
		// Cache level 2 gives MaxAmmoCache 3, so the reload takes 3 of the 5 cartridges and leaves
		// 2.
		pistol.func_77966_a(CacheEnchantment.enchantment, 2);
		game.give(FlintlockCartridgeItem.item, 5);
		game.click();
		assertEquals(3, tag(pistol, "MaxAmmoCache"));
		assertEquals(2, game.held(FlintlockCartridgeItem.item));
		game.ticks(35);
		game.click();
		// After two shots the cache is 1, so the gun stays loaded and keeps §e; the third shot
		// unloads it.
		game.click();
		assertEquals(2, game.projectiles().size());
		assertTrue(loaded(pistol));
		assertEquals("\u00A7eFlintlock Pistol", pistol.func_200301_q().getString());
		game.click();
		assertEquals(3, game.projectiles().size());
		assertFalse(loaded(pistol));
		assertEquals("\u00A7fFlintlock Pistol", pistol.func_200301_q().getString());
	}

	@Test
	void aLeadingColourCodeIsSwappedEverywhereItRecurs() {
		Game game = new Game(GameType.CREATIVE);
		ItemStack pistol = game.give(FlintlockPistolItem.item, 1);
		// The name starts with §c and repeats it, so the reload and the shot each replace every
		// copy of the leading pair.
		pistol.func_200302_a(new StringTextComponent("\u00A7cGun \u00A7cX"));
		game.click();
		game.ticks(35);
		assertEquals("\u00A7eGun \u00A7eX", pistol.func_200301_q().getString());
		game.click();
		assertEquals("\u00A7fGun \u00A7fX", pistol.func_200301_q().getString());
	}

	@Test
	void backupBlunderbussFiresALoadedStackAndUnloadsIt() {
		Game game = new Game(GameType.SURVIVAL);
		ItemStack rifle = game.give(FlintlockRifleItem.item, 1);
		// The tag is set by hand, so no reload is needed. The backup then fires with damage 3 and
		// knockback 3, unloads, sets the timer to 15 and wears the survival rifle by 1.
		rifle.func_196082_o().func_74757_a("flintlock_loaded", true);
		BackupBlunderbussRangedItemUsedProcedure.executeProcedure(game.dependencies(rifle));
		assertEquals(1, game.projectiles().size());
		assertEquals(3, game.projectiles().get(0).func_70242_d());
		assertEquals(3, game.projectiles().get(0).getKnockbackStrength());
		assertFalse(loaded(rifle));
		assertEquals(15, tag(rifle, "flintlock_timer"));
		assertEquals(1, rifle.getDamage());
	}
}
