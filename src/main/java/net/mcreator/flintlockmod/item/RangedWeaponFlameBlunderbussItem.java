/*
 * Defines the flame blunderbuss projectile: an entity type built from ArrowCustomEntity with
 * sortid 47, registered through a supplier that initElements adds to the entity list. On the
 * client distribution the constructor also subscribes the renderer's model handler to the mod bus.
 * The plasma rifle projectile type reuses ArrowCustomEntity.
 */
package net.mcreator.flintlockmod.item;

import net.mcreator.flintlockmod.FlintlockModModElements;
import net.mcreator.flintlockmod.entity.renderer.RangedWeaponFlameBlunderbussRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ObjectHolder;

@FlintlockModModElements.ModElement.Tag
public class RangedWeaponFlameBlunderbussItem extends FlintlockModModElements.ModElement {
	/**
	 * The projectile that RangedWeaponBlunderbussWorkingItem.shoot fires, drawn by
	 * RangedWeaponFlameBlunderbussRenderer.
	 */
	@ObjectHolder("flintlock_mod:ranged_weapon_flame_blunderbuss")
	public static final EntityType<ArrowCustomEntity> arrow = null;
	public RangedWeaponFlameBlunderbussItem(FlintlockModModElements instance) {
		super(instance, 47);
		// Only the client distribution registers the handler. It does so in the constructor, so
		// the handler is on the bus before the example and Game post ModelRegistryEvent.
		if (FMLEnvironment.dist == Dist.CLIENT)
			FMLJavaModLoadingContext.get().getModEventBus().register(new RangedWeaponFlameBlunderbussRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// ArrowCustomEntity::new resolves to the (type, world) constructor the builder's factory
		// takes; the three-argument one is what shoot uses for a living shooter.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.func_206830_a("ranged_weapon_flame_blunderbuss").setRegistryName("ranged_weapon_flame_blunderbuss"));
	}

	/**
	 * An arrow-like round, drawn as the sprite of a flintlock cartridge. Both flame projectile
	 * types use it.
	 */
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * Builds a new one-cartridge stack on each call, so callers never share a stack with each
		 * other.
		 */
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(FlintlockCartridgeItem.item, 1);
		}
	}
}
