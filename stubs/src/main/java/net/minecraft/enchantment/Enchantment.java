// Stand-in for Minecraft 1.16.5 with Forge 36 (not the real game): the base of enchantments.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	public enum Rarity {
		COMMON, RARE
	}

	protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
	}

	public int func_77319_d() {
		return 1;
	}

	public int func_77325_b() {
		return 1;
	}

	protected boolean func_77326_a(Enchantment ench) {
		return this != ench;
	}

	/** isCompatibleWith: the game asks both enchantments. */
	public final boolean func_191560_c(Enchantment ench) {
		return this.func_77326_a(ench) && ench.func_77326_a(this);
	}

	/** The stand-in has no item (no sword, no armour) that a vanilla type fits. */
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return false;
	}

	public boolean func_185261_e() {
		return false;
	}

	public boolean func_190936_d() {
		return false;
	}

	public boolean isAllowedOnBooks() {
		return true;
	}
}
