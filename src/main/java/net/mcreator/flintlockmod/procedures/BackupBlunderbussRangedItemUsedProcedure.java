/*
 * Handles one use of the backup blunderbuss, driven by two values in the stack's tag: the
 * flintlock_loaded flag and the flintlock_timer number. When the stack is loaded, it fires a shot
 * on the server and recolours the name with code f. It then adds wear unless the user is in
 * creative mode, and marks the stack unloaded with the timer set to 15. When the stack is unloaded
 * and the timer reads 0, it passes the same entity, stack and world to
 * BackupReloadBlunderbussProcedure. Any other state makes the call do nothing.
 */
package net.mcreator.flintlockmod.procedures;

import java.util.HashMap;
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
import net.minecraft.world.IWorld;

@FlintlockModModElements.ModElement.Tag
public class BackupBlunderbussRangedItemUsedProcedure extends FlintlockModModElements.ModElement {
	public BackupBlunderbussRangedItemUsedProcedure(FlintlockModModElements instance) {
		super(instance, 53);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the three dependencies must be present and non-null. A key mapped to null
		// returns quietly, while a key that is absent also logs a warning first.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency entity for procedure BackupBlunderbussRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency itemstack for procedure BackupBlunderbussRangedItemUsed!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency world for procedure BackupBlunderbussRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The world is not used for firing and is only forwarded to the reload. The statement
		// after this writes the main-hand item's display name under RifleName on that item's own
		// tag, which may be a different stack from itemstack, or the empty stack for a non-living
		// entity.
		IWorld world = (IWorld) dependencies.get("world");
		((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o())
				.func_74778_a("RifleName",
						(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_200301_q()).getString()));
		// The loaded flag alone picks the firing path, whatever the timer holds.
		if (itemstack.func_196082_o().func_74767_n("flintlock_loaded")) {
			if (entity instanceof LivingEntity) {
				// The shot is spawned only when the entity's world is not client-side, so a use
				// handled on both sides produces one shot.
				if (!entity.field_70170_p.func_201670_d()) {
					RangedWeaponBlunderbussWorkingItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 2, 3, 3);
				}
			}
			// A name that already starts with a section sign has its first two characters, the
			// sign plus its code, replaced by section sign f; for example "§eGun" becomes "§fGun".
			// A name without the sign simply gets section sign f in front.
			if (((itemstack.func_200301_q()).getString()).substring(0, 1).equals("\u00A7")) {
				itemstack.func_200302_a(new StringTextComponent(
						((itemstack.func_200301_q()).getString()).replace(((itemstack.func_200301_q()).getString()).substring(0, 2), "\u00A7f")));
			} else {
				itemstack.func_200302_a(new StringTextComponent("\u00A7f" + ((itemstack.func_200301_q()).getString())));
			}
			// A server player's mode is read from the server; a client-side player's mode comes
			// from the client's player-list entry, and a missing entry counts as not creative. Any
			// non-player gives false, so it always takes wear.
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
				// Wear is one damage point. When that breaks the item, the stack shrinks by one
				// and its damage is reset to 0.
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			// Unloading and the timer of 15 apply to creative users too, so the next use neither
			// fires nor reloads until the timer is back to 0.
			itemstack.func_196082_o().func_74757_a("flintlock_loaded", (false));
			itemstack.func_196082_o().func_74780_a("flintlock_timer", 15);
		} else if (!itemstack.func_196082_o().func_74767_n("flintlock_loaded") && itemstack.func_196082_o().func_74769_h("flintlock_timer") == 0) {
			// A new map carries the same three objects, so the reload writes its tag changes onto
			// this very stack.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", itemstack);
			$_dependencies.put("world", world);
			BackupReloadBlunderbussProcedure.executeProcedure($_dependencies);
		}
	}
}
