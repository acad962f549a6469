// Stand-in for Minecraft 1.16.5 (not the real game): a block state; the mod only passes it on.
package net.minecraft.block;

public class BlockState {
}
