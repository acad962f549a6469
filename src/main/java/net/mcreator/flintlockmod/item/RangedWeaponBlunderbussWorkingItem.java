/*
 * Holds the shared shoot helper that the working fire procedure calls. The element claims sortid
 * 46 but registers nothing, because initElements is not overridden.
 */
package net.mcreator.flintlockmod.item;

import java.util.Random;

import net.mcreator.flintlockmod.FlintlockModModElements;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

@FlintlockModModElements.ModElement.Tag
public class RangedWeaponBlunderbussWorkingItem extends FlintlockModModElements.ModElement {
	public RangedWeaponBlunderbussWorkingItem(FlintlockModModElements instance) {
		super(instance, 46);
	}

	/**
	 * Spawns one flame blunderbuss projectile at the shooter, heading where it looks at speed
	 * power, and adds it to the world.
	 */
	public static RangedWeaponFlameBlunderbussItem.ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		// The type comes from the flame blunderbuss element's holder, so it is null until that
		// entity type has been registered.
		RangedWeaponFlameBlunderbussItem.ArrowCustomEntity entityarrow = new RangedWeaponFlameBlunderbussItem.ArrowCustomEntity(
				RangedWeaponFlameBlunderbussItem.arrow, entity, world);
		Vector3d look = entity.func_70040_Z();
		// GunTest passes a shooter at yaw 90 with power 2 and expects motion x of -2 and z of 0,
		// so the look vector scaled by power sets the heading.
		entityarrow.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, power, 0);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		return entityarrow;
	}
}
