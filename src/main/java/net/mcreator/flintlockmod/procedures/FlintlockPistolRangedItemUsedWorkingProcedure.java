/*
 * Handles using the pistol or the rifle. fire checks the three dependencies, then either reports
 * that a reload is due or spends one round. A shot spawns a flame blunderbuss projectile, wears
 * the stack by 1 unless the player is creative, and lowers CurrentAmmoCache. When the cache
 * reaches 0, the name gets the §f code, flintlock_loaded clears and flintlock_timer is set to 15.
 * executeProcedure and the blunderbuss procedure each call fire and run their own reload procedure
 * only when it returns true.
 */
package net.mcreator.flintlockmod.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.flintlockmod.FlintlockModMod;
import net.mcreator.flintlockmod.FlintlockModModElements;
import net.mcreator.flintlockmod.item.RangedWeaponBlunderbussWorkingItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;

@FlintlockModModElements.ModElement.Tag
public class FlintlockPistolRangedItemUsedWorkingProcedure extends FlintlockModModElements.ModElement {
	public FlintlockPistolRangedItemUsedWorkingProcedure(FlintlockModModElements instance) {
		super(instance, 31);
	}

	/**
	 * Fires when flintlock_loaded is set; otherwise reloads through
	 * ReloadFlintlockPistolWorkingProcedure, but only when flintlock_timer is exactly 0. Needs
	 * entity, itemstack and world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The reload receives the same map, so it works on the same entity, stack and world.
		if (fire(dependencies, "FlintlockPistolRangedItemUsedWorking"))
			ReloadFlintlockPistolWorkingProcedure.executeProcedure(dependencies);
	}

	/**
	 * The shape of BackupBlunderbussRangedItemUsedProcedure with the magazine that the working
	 * reloads fill: each shot spends one round of CurrentAmmoCache, and the last one unloads the
	 * gun. Returns true when the gun is unloaded and flintlock_timer is 0, so the caller reloads
	 * with the same dependencies.
	 */
	static boolean fire(Map<String, Object> dependencies, String procedure) {
		// A missing key logs a warning, while a key present with a null value stays silent; both
		// return false, so no reload follows. DependencyTest checks this warning text.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency entity for procedure " + procedure + "!");
			return false;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency itemstack for procedure " + procedure + "!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency world for procedure " + procedure + "!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// An unloaded gun never fires. It asks for a reload only once the timer has counted down
		// to exactly 0: 14 ticks after a shot the timer is 1, and the click does nothing.
		if (!itemstack.func_196082_o().func_74767_n("flintlock_loaded"))
			return itemstack.func_196082_o().func_74769_h("flintlock_timer") == 0;
		if (entity instanceof LivingEntity) {
			// The shot is skipped when func_201670_d is true for the entity's world, but the wear
			// and cache steps below run either way.
			if (!entity.field_70170_p.func_201670_d()) {
				// Power 2, damage 3 and knockback 3 are fixed; the fresh Random is passed along,
				// but shoot does not read it.
				RangedWeaponBlunderbussWorkingItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 2, 3, 3);
			}
		}
		// Creative mode is read from a server player's game mode, or for a client player from the
		// connection's player info; any other entity counts as not creative and wears the gun.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode((entity)))) {
			// When the damage call returns true, the stack shrinks by 1 and its damage resets to
			// 0. In GunTest a pistol at damage 99 vanishes on its next shot.
			if (itemstack.func_96631_a(1, new Random(), null)) {
				itemstack.func_190918_g(1);
				itemstack.func_196085_b(0);
			}
		}
		// The cache is lowered on every shot, so with a cache of 3 the first two shots leave the
		// gun loaded and the third brings it to 0.
		itemstack.func_196082_o().func_74780_a("CurrentAmmoCache", (itemstack.func_196082_o().func_74769_h("CurrentAmmoCache") - 1));
		if (itemstack.func_196082_o().func_74769_h("CurrentAmmoCache") <= 0) {
			// The backup's name rule: a leading § pair becomes §f, any other name gets §f in front.
			if (((itemstack.func_200301_q()).getString()).substring(0, 1).equals("\u00A7")) {
				// replace swaps every occurrence of the first two characters, not just the leading
				// one, so "§eGun §eX" becomes "§fGun §fX".
				itemstack.func_200302_a(new StringTextComponent(
						((itemstack.func_200301_q()).getString()).replace(((itemstack.func_200301_q()).getString()).substring(0, 2), "\u00A7f")));
			} else {
				itemstack.func_200302_a(new StringTextComponent("\u00A7f" + ((itemstack.func_200301_q()).getString())));
			}
			itemstack.func_196082_o().func_74757_a("flintlock_loaded", (false));
			// 15 is the wait before an unloaded gun may reload again; the timer procedure lowers
			// it by 1 per inventory tick.
			itemstack.func_196082_o().func_74780_a("flintlock_timer", 15);
		}
		// A shot never asks for a reload, even when it spends the last round.
		return false;
	}
}
