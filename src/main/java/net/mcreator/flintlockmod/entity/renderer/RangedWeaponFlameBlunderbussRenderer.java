/*
 * Registers, on the client only, a sprite renderer for the entity type held in
 * RangedWeaponFlameBlunderbussItem.arrow when ModelRegistryEvent is handled.
 */
package net.mcreator.flintlockmod.entity.renderer;

import net.mcreator.flintlockmod.item.RangedWeaponFlameBlunderbussItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RangedWeaponFlameBlunderbussRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory called with the render manager; SpriteRenderer's second
			// argument is the item renderer taken from the client's Minecraft instance.
			RenderingRegistry.registerEntityRenderingHandler(RangedWeaponFlameBlunderbussItem.arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
