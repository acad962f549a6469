/*
 * Checks that loading the mod builds the right elements and registers the right objects. It
 * compares the set of built element classes with every class the Forge scan found carrying the
 * element Tag annotation. It then checks that the static item, enchantment and projectile holders
 * are the very objects the Forge registries return under their flintlock_mod names. Last, it
 * checks that the client rendering registry gives both flame projectile types a sprite renderer.
 */
package net.mcreator.flintlockmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.flintlockmod.enchantment.CacheEnchantment;
import net.mcreator.flintlockmod.item.FlintlockCartridgeItem;
import net.mcreator.flintlockmod.item.FlintlockPistolItem;
import net.mcreator.flintlockmod.item.FlintlockRifleItem;
import net.mcreator.flintlockmod.item.PlasmaRifleItem;
import net.mcreator.flintlockmod.item.RangedWeaponFlameBlunderbussItem;
import net.mcreator.flintlockmod.item.RangedWeaponFlamePlasmaRifleItem;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
	@Test
	void everyTaggedElementIsBuiltAndEveryHolderFilled() {
		// Class names of the elements the mod built, kept as a set so that order and duplicates do
		// not matter.
		Set<String> built = Game.MOD.elements.elements.stream().map(e -> e.getClass().getName()).collect(Collectors.toSet());
		// Scan data holds annotation and class names, not classes, so the Tag is matched by its
		// class name across the scans of all mods.
		Set<String> tagged = ModList.get().getAllScanData().stream().flatMap(scan -> scan.getAnnotations().stream())
				.filter(a -> a.getAnnotationType().getClassName().equals(FlintlockModModElements.ModElement.Tag.class.getName()))
				.map(a -> a.getClassType().getClassName()).collect(Collectors.toSet());
		// Pins the total at 16, so adding or removing a tagged element means changing this number.
		assertEquals(16, tagged.size());
		// Equal sets mean each tagged class was built and no untagged class was.
		assertEquals(tagged, built);

		// assertSame rather than assertEquals, because the holder must be the instance the
		// registry holds and not merely an equal one.
		assertSame(FlintlockPistolItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("flintlock_mod:flintlock_pistol")));
		assertSame(FlintlockRifleItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("flintlock_mod:flintlock_rifle")));
		assertSame(FlintlockCartridgeItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("flintlock_mod:flintlock_cartridge")));
		assertSame(PlasmaRifleItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("flintlock_mod:plasma_rifle")));
		assertSame(CacheEnchantment.enchantment, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("flintlock_mod:cache")));
		assertSame(RangedWeaponFlameBlunderbussItem.arrow,
				ForgeRegistries.ENTITIES.getValue(new ResourceLocation("flintlock_mod:ranged_weapon_flame_blunderbuss")));
		assertSame(RangedWeaponFlamePlasmaRifleItem.arrow,
				ForgeRegistries.ENTITIES.getValue(new ResourceLocation("flintlock_mod:ranged_weapon_flame_plasma_rifle")));
		// Without these checks, a holder left null and a registry miss that also gives null would
		// pass assertSame above.
		assertNotNull(FlintlockPistolItem.item);
		assertNotNull(CacheEnchantment.enchantment);
		assertNotNull(RangedWeaponFlameBlunderbussItem.arrow);
	}

	@Test
	void bothFlameProjectilesRenderAsSpritesOnTheClient() {
		// Reading Game.MOD makes Java run Game's static setup before any renderer is loaded.
		assertNotNull(Game.MOD);
		// The map is keyed by entity type, so the arrow holders index it directly; a type with no
		// renderer gives null, which fails assertInstanceOf.
		Map<EntityType<?>, EntityRenderer<?>> renderers = RenderingRegistry.loadEntityRenderers(new EntityRendererManager());
		assertInstanceOf(SpriteRenderer.class, renderers.get(RangedWeaponFlameBlunderbussItem.arrow));
		assertInstanceOf(SpriteRenderer.class, renderers.get(RangedWeaponFlamePlasmaRifleItem.arrow));
	}
}
