package net.mcreator.flintlockmod.procedures;

import java.util.Map;

import net.mcreator.flintlockmod.FlintlockModMod;
import net.mcreator.flintlockmod.FlintlockModModElements;
import net.minecraft.item.ItemStack;

@FlintlockModModElements.ModElement.Tag
public class FlintlockModTimerScriptProcedure extends FlintlockModModElements.ModElement {
	public FlintlockModTimerScriptProcedure(FlintlockModModElements instance) {
		super(instance, 29);
	}

	/**
	 * Runs on each inventory tick of a gun and counts flintlock_timer down by 1 until it is exactly
	 * 0, where the fire procedures allow a reload again. Needs itemstack.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency itemstack for procedure FlintlockModTimerScript!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (itemstack.func_196082_o().func_74769_h("flintlock_timer") > 0) {
			itemstack.func_196082_o().func_74780_a("flintlock_timer", (itemstack.func_196082_o().func_74769_h("flintlock_timer") - 1));
		}
	}
}
