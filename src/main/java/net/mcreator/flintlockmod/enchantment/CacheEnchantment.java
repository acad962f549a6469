/*
 * Registers an enchantment named "cache" for the main hand and exposes the registered instance
 * through a static holder field. initElements queues a supplier that builds CustomEnchantment,
 * whose overrides return constant answers and allow enchanting-table application only to stacks of
 * the flintlock pistol, flintlock rifle and plasma rifle items.
 */
package net.mcreator.flintlockmod.enchantment;

import net.mcreator.flintlockmod.FlintlockModModElements;
import net.mcreator.flintlockmod.item.FlintlockPistolItem;
import net.mcreator.flintlockmod.item.FlintlockRifleItem;
import net.mcreator.flintlockmod.item.PlasmaRifleItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@FlintlockModModElements.ModElement.Tag
public class CacheEnchantment extends FlintlockModModElements.ModElement {
	/**
	 * Null until Forge fills it after registration; its path matches the registry name "cache" set
	 * in initElements, so this field ends up holding that instance.
	 */
	@ObjectHolder("flintlock_mod:cache")
	public static final Enchantment enchantment = null;
	public CacheEnchantment(FlintlockModModElements instance) {
		super(instance, 52);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance, so the enchantment is constructed only
		// when the element list is consumed.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("cache"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 2;
		}

		@Override
		protected boolean func_77326_a(Enchantment ench) {
			// True for exactly these three Enchantments constants; any other argument falls
			// through to false.
			if (ench == Enchantments.field_185296_A)
				return true;
			if (ench == Enchantments.field_185311_w)
				return true;
			if (ench == Enchantments.field_190940_C)
				return true;
			return false;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			// Each check builds a one-count stack of a weapon's registered item and compares item
			// identity, so any other item, including other weapons, returns false.
			if (stack.func_77973_b() == new ItemStack(FlintlockPistolItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(FlintlockRifleItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(PlasmaRifleItem.item, 1).func_77973_b())
				return true;
			return false;
		}

		@Override
		public boolean func_185261_e() {
			return true;
		}

		@Override
		public boolean func_190936_d() {
			return false;
		}

		@Override
		public boolean isAllowedOnBooks() {
			return true;
		}
	}
}
