// Stand-in for Minecraft 1.16.5 (not the real game): a crafting grid.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CraftingInventory implements IInventory {
	private final List<ItemStack> stacks;

	/**
	 * Unlike the game's, no container is told of changes.
	 */
	public CraftingInventory(int width, int height) {
		stacks = new ArrayList<>(Collections.nCopies(width * height, ItemStack.field_190927_a));
	}

	@Override
	public int getSizeInventory() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return stacks.get(index);
	}
}
