/*
 * Checks what the guns do apart from shooting, and the rules of the Cache enchantment. The first
 * test calls the pistol's and rifle's Item overrides on fresh stacks. It covers mining speed, wear
 * from breaking blocks and from hits, enchantability, durability and the main-hand attribute
 * modifiers. The second test reads Cache's levels and flags, which items it applies to and which
 * enchantments it combines with.
 */
package net.mcreator.flintlockmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.google.common.collect.Multimap;
import net.mcreator.flintlockmod.enchantment.CacheEnchantment;
import net.mcreator.flintlockmod.item.FlintlockCartridgeItem;
import net.mcreator.flintlockmod.item.FlintlockPistolItem;
import net.mcreator.flintlockmod.item.FlintlockRifleItem;
import net.mcreator.flintlockmod.item.PlasmaRifleItem;
import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

class ToolTest {
	/**
	 * Amounts of every modifier on one attribute, in the multimap's order; an attribute with no
	 * modifiers gives an empty list.
	 */
	private static List<Double> amounts(Multimap<Attribute, AttributeModifier> modifiers, Attribute attribute) {
		return modifiers.get(attribute).stream().map(AttributeModifier::func_111164_d).collect(Collectors.toList());
	}

	@Test
	void gunsServeAsMeleeTools() {
		Game game = new Game(GameType.SURVIVAL);
		for (Item gun : List.of(FlintlockPistolItem.item, FlintlockRifleItem.item)) {
			boolean pistol = gun == FlintlockPistolItem.item;
			ItemStack stack = new ItemStack(gun, 1);
			// A speed of 1 against any block state.
			assertEquals(1, gun.func_150893_a(stack, new BlockState()));
			assertTrue(gun.func_179218_a(stack, game.world, new BlockState(), new BlockPos(0, 0, 0), game.player));
			// Breaking a block costs 1 durability, and a hit costs 2 more, so the damage reads 1
			// and then 3.
			assertEquals(1, stack.getDamage());
			assertTrue(gun.func_77644_a(stack, new LivingEntity(null, game.world), game.player));
			assertEquals(3, stack.getDamage());
			assertEquals(2, gun.func_77619_b());
			// Read through the stack: 100 for the pistol and 200 for the rifle.
			assertEquals(pistol ? 100 : 200, stack.func_77958_k());
			Multimap<Attribute, AttributeModifier> mainHand = gun.func_111205_h(EquipmentSlotType.MAINHAND);
			// In the main hand, the pistol adds -1 attack damage and the rifle 0, and both add -3
			// attack speed.
			assertEquals(List.of(pistol ? -1.0 : 0.0), amounts(mainHand, Attributes.field_233823_f_));
			assertEquals(List.of(-3.0), amounts(mainHand, Attributes.field_233825_h_));
			// The off hand gets no modifiers at all.
			assertTrue(gun.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
		}
	}

	@Test
	void cacheIsATwoLevelTreasureForTheThreeGunsAndThreeEnchantments() {
		// Touching Game.MOD runs Game's static setup before the enchantment holder is read.
		assertNotNull(Game.MOD);
		Enchantment cache = CacheEnchantment.enchantment;
		// Minimum level 1 and maximum level 2.
		assertEquals(List.of(1, 2), List.of(cache.func_77319_d(), cache.func_77325_b()));
		// The base stub Enchantment returns false here, so true must come from CacheEnchantment's
		// own override.
		assertTrue(cache.func_185261_e());
		assertFalse(cache.func_190936_d());
		assertTrue(cache.isAllowedOnBooks());
		for (Item gun : List.of(FlintlockPistolItem.item, FlintlockRifleItem.item, PlasmaRifleItem.item))
			assertTrue(cache.canApplyAtEnchantingTable(new ItemStack(gun, 1)));
		assertFalse(cache.canApplyAtEnchantingTable(new ItemStack(FlintlockCartridgeItem.item, 1)));
		for (Enchantment other : List.of(Enchantments.field_185296_A, Enchantments.field_185311_w, Enchantments.field_190940_C))
			assertTrue(cache.func_191560_c(other));
		// Cache refuses to combine with itself.
		assertFalse(cache.func_191560_c(cache));
	}
}
