// Stand-in for Minecraft 1.16.5 (not the real game): the slots an entity wears or holds items in.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND, OFFHAND
}
