// Stand-in for Minecraft 1.16.5 (not the real game): what a right-click on a block hands the item.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final ItemStack stack;

	public ItemUseContext(World world, PlayerEntity player, ItemStack stack) {
		this.world = world;
		this.player = player;
		this.stack = stack;
	}

	public World func_195991_k() {
		return world;
	}

	public PlayerEntity func_195999_j() {
		return player;
	}

	public ItemStack func_195996_i() {
		return stack;
	}
}
