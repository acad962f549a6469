package net.mcreator.flintlockmod.procedures;

import java.util.Map;

import net.mcreator.flintlockmod.FlintlockModModElements;

@FlintlockModModElements.ModElement.Tag
public class BlunderbussRangedItemUsedWorkingProcedure extends FlintlockModModElements.ModElement {
	public BlunderbussRangedItemUsedWorkingProcedure(FlintlockModModElements instance) {
		super(instance, 61);
	}

	/**
	 * The rifle's use: fires as the pistol does, or reloads through
	 * ReloadBlunderbussWorkingProcedure when unloaded and flintlock_timer is exactly 0. Needs
	 * entity, itemstack and world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (FlintlockPistolRangedItemUsedWorkingProcedure.fire(dependencies, "BlunderbussRangedItemUsedWorking"))
			ReloadBlunderbussWorkingProcedure.executeProcedure(dependencies);
	}
}
