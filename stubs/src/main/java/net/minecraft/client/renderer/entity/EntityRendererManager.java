// Stand-in for Minecraft 1.16.5 (not the real game): hands renderers what they need; the stand-in draws nothing.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
