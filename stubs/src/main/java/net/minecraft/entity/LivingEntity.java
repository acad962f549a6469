// Stand-in for Minecraft 1.16.5 (not the real game): an entity that holds items.
package net.minecraft.entity;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public ItemStack func_184614_ca() {
		return ItemStack.field_190927_a;
	}

	/** sendBreakAnimation: only particles in the game, so nothing here. */
	public void func_213361_c(EquipmentSlotType slot) {
	}
}
