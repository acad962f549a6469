/*
 * Defines the flintlock rifle item under the registry name flintlock_rifle, built like the pistol.
 * The anonymous ItemToolCustom subclass routes both use overrides through
 * BlunderbussRangedItemUsedWorkingProcedure after base handling, and each per-slot update through
 * AmmoCheckProcedure when selected, then FlintlockModTimerScriptProcedure. Its ItemToolCustom
 * differs from the pistol's in passing 200 at construction and adding 0 as its first main-hand
 * modifier in place of -1, so only the -3 modifier changes that attribute set.
 */
package net.mcreator.flintlockmod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.flintlockmod.FlintlockModModElements;
import net.mcreator.flintlockmod.procedures.AmmoCheckProcedure;
import net.mcreator.flintlockmod.procedures.BlunderbussRangedItemUsedWorkingProcedure;
import net.mcreator.flintlockmod.procedures.FlintlockModTimerScriptProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FlintlockModModElements.ModElement.Tag
public class FlintlockRifleItem extends FlintlockModModElements.ModElement {
	/**
	 * Filled by Forge after registration; CacheEnchantment reads this field when checking
	 * enchanting-table stacks, so it must keep resolving to flintlock_rifle.
	 */
	@ObjectHolder("flintlock_mod:flintlock_rifle")
	public static final Item item = null;
	public FlintlockRifleItem(FlintlockModModElements instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The stack handed to the procedure is taken from super's result, after base
				// handling, and that same result is returned.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				{
					// Keys are looked up by name inside the procedure, so entity, itemstack and
					// world must match what it expects.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					BlunderbussRangedItemUsedWorkingProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				PlayerEntity entity = context.func_195999_j();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// This path has no ActionResult, so the stack comes straight from the context.
					$_dependencies.put("itemstack", context.func_195996_i());
					$_dependencies.put("world", world);
					BlunderbussRangedItemUsedWorkingProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int itemSlot, boolean isSelected) {
				super.func_77663_a(itemstack, world, entity, itemSlot, isSelected);
				// Only the selected slot gets the ammo check; the timer procedure runs on every
				// call for the stack regardless.
				if (isSelected) {
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("itemstack", itemstack);
						AmmoCheckProcedure.executeProcedure($_dependencies);
					}
				}
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					FlintlockModTimerScriptProcedure.executeProcedure($_dependencies);
				}
			}
		}

		.setRegistryName("flintlock_rifle"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Differs from the pistol only in this 200; the ItemGroup constant is the same in
			// both.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(200));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			return 1;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
			itemstack.func_222118_a(1, entity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Uses 2 and sourceentity, while func_179218_a uses 1 and its single entity argument.
			itemstack.func_222118_a(2, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			if (slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(slot));
				// A 0 ADDITION modifier leaves the value unchanged, so a base of 1 stays 1, yet it
				// still appears in the returned immutable multimap alongside the -3 one.
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", 0, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slot);
		}
	}
}
