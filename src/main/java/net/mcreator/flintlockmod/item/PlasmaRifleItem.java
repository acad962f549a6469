/*
 * Registers the plasma rifle item with sortid 45, through a supplier that initElements adds to the
 * item list.
 */
package net.mcreator.flintlockmod.item;

import net.mcreator.flintlockmod.FlintlockModModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@FlintlockModModElements.ModElement.Tag
public class PlasmaRifleItem extends FlintlockModModElements.ModElement {
	/**
	 * Only CacheEnchantment reads this: a single, damageable gun that the enchanting table accepts.
	 */
	@ObjectHolder("flintlock_mod:plasma_rifle")
	public static final Item item = null;
	public PlasmaRifleItem(FlintlockModModElements instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		// The anonymous subclass overrides only func_77619_b, which returns the constant 2;
		// func_200918_c receives 100.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(100)) {
			@Override
			public int func_77619_b() {
				return 2;
			}
		}.setRegistryName("plasma_rifle"));
	}
}
