// Stand-in for Minecraft 1.16.5 (not the real game): the volume slider a sound plays under.
package net.minecraft.util;

public enum SoundCategory {
	NEUTRAL
}
