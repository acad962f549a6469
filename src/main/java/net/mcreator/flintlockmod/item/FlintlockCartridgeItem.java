/*
 * Registers the flintlock cartridge as a plain item with sortid 44. initElements adds a supplier
 * that builds it under the registry name flintlock_cartridge, and Forge fills the ObjectHolder
 * field with the registered item.
 */
package net.mcreator.flintlockmod.item;

import net.mcreator.flintlockmod.FlintlockModModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@FlintlockModModElements.ModElement.Tag
public class FlintlockCartridgeItem extends FlintlockModModElements.ModElement {
	/**
	 * The round the reload procedures check for and take, and the ammo check counts.
	 */
	@ObjectHolder("flintlock_mod:flintlock_cartridge")
	public static final Item item = null;
	public FlintlockCartridgeItem(FlintlockModModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("flintlock_cartridge"));
	}
}
