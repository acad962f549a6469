// Stand-in for Minecraft 1.16.5 (not the real game): a row of item slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	int getSizeInventory();

	ItemStack getStackInSlot(int index);
}
