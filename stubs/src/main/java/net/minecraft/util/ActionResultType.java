// Stand-in for Minecraft 1.16.5 (not the real game): how an item use ended.
package net.minecraft.util;

public enum ActionResultType {
	PASS
}
