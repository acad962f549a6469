// Stand-in for Minecraft 1.16.5 (not the real game): the game modes.
package net.minecraft.world;

public enum GameType {
	SURVIVAL, CREATIVE
}
