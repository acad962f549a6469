package net.mcreator.flintlockmod.procedures;

import java.util.Map;

import net.mcreator.flintlockmod.FlintlockModMod;
import net.mcreator.flintlockmod.FlintlockModModElements;
import net.mcreator.flintlockmod.item.FlintlockCartridgeItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

@FlintlockModModElements.ModElement.Tag
public class AmmoCheckProcedure extends FlintlockModModElements.ModElement {
	public AmmoCheckProcedure(FlintlockModModElements instance) {
		super(instance, 30);
	}

	/**
	 * Runs each tick while a gun is the selected stack. It writes on the gun's tag how many
	 * cartridges, iron nuggets and gunpowder the player holds: the counts the reload procedures
	 * read. Needs entity and itemstack.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency entity for procedure AmmoCheck!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency itemstack for procedure AmmoCheck!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity instanceof PlayerEntity) {
			itemstack.func_196082_o().func_74780_a("CartridgeCount", count((PlayerEntity) entity, FlintlockCartridgeItem.item));
			itemstack.func_196082_o().func_74780_a("NuggetCount", count((PlayerEntity) entity, Items.field_191525_da));
			itemstack.func_196082_o().func_74780_a("PowderCount", count((PlayerEntity) entity, Items.field_151016_H));
		}
	}

	// A count of 0 makes the clear-matching call count the items instead of removing them.
	private static int count(PlayerEntity player, Item item) {
		return player.field_71071_by.func_234564_a_(p -> item == p.func_77973_b(), 0, player.field_71069_bz.func_234641_j_());
	}
}
