// Stand-in for Minecraft 1.16.5 (not the real game): an item, a count, damage, a tag, a name and enchantments.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public final class ItemStack {
	/** EMPTY */
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private int damage;
	private CompoundNBT tag;
	private ITextComponent customName;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public int getCount() {
		return count;
	}

	/** shrink */
	public void func_190918_g(int amount) {
		count -= amount;
	}

	/** getOrCreateTag */
	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	/** getDisplayName: the custom name if set, else the item's name from its lang file. */
	public ITextComponent func_200301_q() {
		if (customName != null)
			return customName;
		return new TranslationTextComponent(item == null ? "block.minecraft.air" : item.getTranslationKey());
	}

	/** setDisplayName */
	public ItemStack func_200302_a(ITextComponent name) {
		customName = name;
		return this;
	}

	public int getDamage() {
		return damage;
	}

	/** setDamage */
	public void func_196085_b(int damage) {
		this.damage = damage;
	}

	/** getMaxDamage */
	public int func_77958_k() {
		return item == null ? 0 : item.getMaxDamage();
	}

	/** attemptDamageItem: true when the damage reaches the item's limit. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (func_77958_k() <= 0)
			return false;
		damage += amount;
		return damage >= func_77958_k();
	}

	/** damageItem: creative players and the client do no damage; a broken stack shrinks by one. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p.func_201670_d() || entity instanceof PlayerEntity && ((PlayerEntity) entity).isCreative())
			return;
		if (func_96631_a(amount, new Random(), null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	/** addEnchantment */
	public void func_77966_a(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}
}
