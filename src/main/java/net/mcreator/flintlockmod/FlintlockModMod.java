/*
 * Is the mod's entry point. The constructor builds the element collection, which gathers item,
 * enchantment and entity-type suppliers, and subscribes this instance to the mod event bus. Each
 * registry event then reaches the matching handler, which calls every supplier in that list and
 * registers the results in one call.
 */
package net.mcreator.flintlockmod;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("flintlock_mod")
public class FlintlockModMod {
	public static final Logger LOGGER = LogManager.getLogger(FlintlockModMod.class);
	public FlintlockModModElements elements;

	public FlintlockModMod() {
		elements = new FlintlockModModElements();
		// Subscribing only after elements is built means the supplier lists are complete before
		// any registry event can reach the handlers.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(elements.enchantments.stream().map(Supplier::get).toArray(Enchantment[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
