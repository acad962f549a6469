// Stand-in for Minecraft 1.16.5 (not the real game): the vanilla items the mod names.
package net.minecraft.item;

public class Items {
	/** IRON_NUGGET */
	public static final Item field_191525_da = new Item(new Item.Properties()).setRegistryName("minecraft:iron_nugget");
	/** GUNPOWDER */
	public static final Item field_151016_H = new Item(new Item.Properties()).setRegistryName("minecraft:gunpowder");
}
