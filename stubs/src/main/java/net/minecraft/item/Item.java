// Stand-in for Minecraft 1.16.5 with Forge 36 (not the real game): the base item behaviour the mod overrides.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	/** ATTACK_DAMAGE_MODIFIER */
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	/** ATTACK_SPEED_MODIFIER */
	protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	private final int maxDamage;

	public Item(Properties properties) {
		// The game also keeps the group and other properties; this stub keeps only max damage.
		this.maxDamage = properties.maxDamage;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public String getTranslationKey() {
		return "item." + getRegistryName().namespace() + "." + getRegistryName().path();
	}

	/** onItemRightClick: a pass holding the player's stack in that hand. */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		return new ActionResult<>(ActionResultType.PASS, player.getHeldItem(hand));
	}

	/** onItemUse */
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	/** inventoryTick */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
	}

	/** getDestroySpeed */
	public float func_150893_a(ItemStack stack, BlockState state) {
		return 1;
	}

	/** onBlockDestroyed */
	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
		return false;
	}

	/** hitEntity */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** getItemEnchantability */
	public int func_77619_b() {
		return 0;
	}

	/** getAttributeModifiers: a plain item adds none. */
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return ImmutableMultimap.of();
	}

	public static class Properties {
		private int maxDamage;

		/** group: the creative tab, which the stand-in does not show. */
		public Properties func_200916_a(ItemGroup group) {
			return this;
		}

		/** maxDamage */
		public Properties func_200918_c(int maxDamage) {
			// The game also limits the stack to one item here; this stub has no stack size.
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
