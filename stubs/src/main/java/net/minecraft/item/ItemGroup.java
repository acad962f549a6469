// Stand-in for Minecraft 1.16.5 (not the real game): a creative-menu tab.
package net.minecraft.item;

public class ItemGroup {
	/** COMBAT */
	public static final ItemGroup field_78037_j = new ItemGroup();
}
