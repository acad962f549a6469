// Stand-in for Minecraft 1.16.5 (not the real game): the kinds of item an enchantment is for.
package net.minecraft.enchantment;

public enum EnchantmentType {
	WEAPON
}
