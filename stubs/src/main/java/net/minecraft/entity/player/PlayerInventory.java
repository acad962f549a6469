// Stand-in for Minecraft 1.16.5 (not the real game): the 36 main slots of a player and the selected one.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
	public final List<ItemStack> mainInventory = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public int currentItem;
	private final PlayerEntity player;

	public PlayerInventory(PlayerEntity player) {
		this.player = player;
	}

	@Override
	public int getSizeInventory() {
		return mainInventory.size();
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return mainInventory.get(index);
	}

	/** hasItemStack: some slot holds that item. */
	public boolean func_70431_c(ItemStack stack) {
		return mainInventory.stream().anyMatch(s -> !s.isEmpty() && s.func_77973_b() == stack.func_77973_b());
	}

	/**
	 * Removes up to count matching items from these slots, then from craftMatrix, and returns how
	 * many. A count of 0 removes nothing and returns how many match, as in the game.
	 */
	public int func_234564_a_(Predicate<ItemStack> predicate, int count, IInventory craftMatrix) {
		int found = clear(this, predicate, count);
		return found + (count != 0 && found >= count ? 0 : clear(craftMatrix, predicate, count == 0 ? 0 : count - found));
	}

	private static int clear(IInventory inventory, Predicate<ItemStack> predicate, int count) {
		int found = 0;
		for (int i = 0; i < inventory.getSizeInventory() && (count == 0 || found < count); i++) {
			ItemStack stack = inventory.getStackInSlot(i);
			if (!stack.isEmpty() && predicate.test(stack)) {
				int taken = count == 0 ? stack.getCount() : Math.min(count - found, stack.getCount());
				if (count != 0)
					stack.func_190918_g(taken);
				found += taken;
			}
		}
		return found;
	}

	/** Each tick, every stack's item gets inventoryTick, told whether it is the selected slot. */
	public void tick() {
		for (int i = 0; i < mainInventory.size(); i++) {
			ItemStack stack = mainInventory.get(i);
			if (!stack.isEmpty())
				stack.func_77973_b().func_77663_a(stack, player.field_70170_p, player, i, i == currentItem);
		}
	}
}
