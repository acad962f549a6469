/*
 * Registers a second projectile type, ranged_weapon_flame_plasma_rifle, with sortid 48. It is
 * built from the flame blunderbuss ArrowCustomEntity class, and on the client its own renderer's
 * model handler goes on the mod bus. RangedWeaponBlunderbussWorkingItem.shoot spawns the flame
 * blunderbuss type, not this one.
 */
package net.mcreator.flintlockmod.item;

import net.mcreator.flintlockmod.FlintlockModModElements;
import net.mcreator.flintlockmod.entity.renderer.RangedWeaponFlamePlasmaRifleRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ObjectHolder;

@FlintlockModModElements.ModElement.Tag
public class RangedWeaponFlamePlasmaRifleItem extends FlintlockModModElements.ModElement {
	/**
	 * The plasma rifle's projectile type, drawn by RangedWeaponFlamePlasmaRifleRenderer. It uses
	 * the flame blunderbuss projectile class.
	 */
	@ObjectHolder("flintlock_mod:ranged_weapon_flame_plasma_rifle")
	public static final EntityType<RangedWeaponFlameBlunderbussItem.ArrowCustomEntity> arrow = null;
	public RangedWeaponFlamePlasmaRifleItem(FlintlockModModElements instance) {
		super(instance, 48);
		if (FMLEnvironment.dist == Dist.CLIENT)
			FMLJavaModLoadingContext.get().getModEventBus().register(new RangedWeaponFlamePlasmaRifleRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The factory builds ArrowCustomEntity objects, so the builder's and the holder's type
		// argument name that shared class.
		elements.entities.add(() -> EntityType.Builder
				.<RangedWeaponFlameBlunderbussItem.ArrowCustomEntity>func_220322_a(RangedWeaponFlameBlunderbussItem.ArrowCustomEntity::new, EntityClassification.MISC)
				.func_206830_a("ranged_weapon_flame_plasma_rifle").setRegistryName("ranged_weapon_flame_plasma_rifle"));
	}
}
