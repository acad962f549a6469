// Stand-in for Minecraft 1.16.5 (not the real game): the vanilla enchantments the mod names.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments {
	/** MENDING */
	public static final Enchantment field_185296_A = vanilla("mending");
	/** FLAME */
	public static final Enchantment field_185311_w = vanilla("flame");
	/** VANISHING_CURSE */
	public static final Enchantment field_190940_C = vanilla("vanishing_curse");

	private static Enchantment vanilla(String name) {
		return new Enchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.values()) {
		}.setRegistryName("minecraft:" + name);
	}
}
