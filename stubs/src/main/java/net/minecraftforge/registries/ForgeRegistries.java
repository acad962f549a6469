// Stand-in for Forge 36 (not the real loader): the game's registries, holding the vanilla entries the mod uses.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class);
	public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>(EntityType.class);
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	/** In the order the loader posts their registry events. */
	public static final List<ForgeRegistry<?>> ALL = List.of(SOUND_EVENTS, ITEMS, ENCHANTMENTS, ENTITIES);
	static {
		ITEMS.registerAll(Items.field_191525_da, Items.field_151016_H);
		ENCHANTMENTS.registerAll(Enchantments.field_185296_A, Enchantments.field_185311_w, Enchantments.field_190940_C);
		for (String sound : List.of("item.crossbow.loading_start", "block.comparator.click", "block.dispenser.fail"))
			SOUND_EVENTS.register(new SoundEvent().setRegistryName("minecraft:" + sound));
	}
}
