// Stand-in for Minecraft 1.16.5 (not the real game): the item renderer; the stand-in draws nothing.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
