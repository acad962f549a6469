/*
 * Reloads a gun item for the entity, stack and world passed in a dependency map. The stack's tag
 * first gets MaxAmmoCache, the shot capacity taken from the Cache enchantment. Then one of three
 * paths runs: creative players reload for free; otherwise the cartridges in CartridgeCount are
 * spent; otherwise NuggetCount and PowderCount must both cover the capacity. A successful path
 * marks the stack loaded, plays a start sound, puts a 45-tick cooldown on the item and registers a
 * bus listener that finishes the reload 45 server ticks later. A failed path only shows a message
 * and plays a sound.
 */
package net.mcreator.flintlockmod.procedures;

import java.util.Map;

import net.mcreator.flintlockmod.FlintlockModMod;
import net.mcreator.flintlockmod.FlintlockModModElements;
import net.mcreator.flintlockmod.enchantment.CacheEnchantment;
import net.mcreator.flintlockmod.item.FlintlockCartridgeItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

@FlintlockModModElements.ModElement.Tag
public class ReloadBlunderbussWorkingProcedure extends FlintlockModModElements.ModElement {
	public ReloadBlunderbussWorkingProcedure(FlintlockModModElements instance) {
		super(instance, 60);
	}

	/**
	 * Every result is written into the stack's tag or sent as sounds and messages, since the
	 * method returns nothing; callers must put "entity", "itemstack" and "world" in the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null makes the method return silently; the warning is
		// logged only when the key is missing altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency entity for procedure ReloadBlunderbussWorking!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency itemstack for procedure ReloadBlunderbussWorking!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency world for procedure ReloadBlunderbussWorking!");
			return;
		}
		// These casts assume the map holds the right types; a wrong type throws ClassCastException
		// here, before any tag is changed.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// Capacity is the enchantment level plus one, so level 2 gives 3 shots; with no
		// enchantment the else branch stores 1, the same as the formula would give.
		if (!(EnchantmentHelper.func_77506_a(CacheEnchantment.enchantment, itemstack) == 0)) {
			itemstack.func_196082_o().func_74780_a("MaxAmmoCache", EnchantmentHelper.func_77506_a(CacheEnchantment.enchantment, itemstack) + 1);
		} else {
			itemstack.func_196082_o().func_74780_a("MaxAmmoCache", (1));
		}
		// The anonymous helper decides creative mode on both sides: on the server it reads the
		// player's game type directly, on the client it looks up the player's network info by
		// profile id.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
					// The entry can be null if the player is not in the client's player list,
					// which counts as not creative.
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// Only the creative path writes flintlock_timer; the other paths leave that key as it
			// was.
			itemstack.func_196082_o().func_74780_a("flintlock_timer", (45));
			itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
			// CurrentAmmoCache is filled to capacity, read back as the double that was just stored
			// in MaxAmmoCache.
			itemstack.func_196082_o().func_74780_a("CurrentAmmoCache", (itemstack.func_196082_o().func_74769_h("MaxAmmoCache")));
			// On the server the sound is played with a null player so nearby players hear it; the
			// position is truncated to ints, so x = -0.7 becomes block 0.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null,
						new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("item.crossbow.loading_start")),
						SoundCategory.NEUTRAL, 1, 0.75f);
			} else {
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.crossbow.loading_start")),
						SoundCategory.NEUTRAL, 1, 0.75f, false);
			}
			// The 45-tick cooldown matches the timer below, so the item cannot be used again while
			// the reload is still pending.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
			// Finishes the reload after the given number of server ticks
			new Object() {
				// Counts ticks since registration; each reload creates its own listener object, so
				// overlapping reloads keep separate counts.
				private int ticks = 0;
				// The float holds the int passed to start, 45 here.
				private float waitTicks;
				private IWorld world;

				// The world is stored after registering, which works only because no tick event is
				// handled in between on the same thread.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase adds one per server tick rather than two.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// Using >= with unregistering inside run means run fires exactly once, on
						// tick 45.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Runs with the entity and itemstack captured from executeProcedure, while the
				// world used is this object's own field from start.
				private void run() {
					// Reloaded
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Reloaded"), (true));
					// The click sound follows the same server or client split as the start sound.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null,
								new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.comparator.click")),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.comparator.click")),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					if ((((itemstack.func_200301_q().getString()).substring(0, 1)).equals("\u00A7"))) {
						itemstack.func_200302_a(new StringTextComponent(((itemstack.func_200301_q().getString())
								.replace((itemstack.func_200301_q().getString()).substring(0, 2), "\u00A7e"))));
					} else {
						itemstack.func_200302_a(new StringTextComponent(("\u00A7e" + (itemstack.func_200301_q().getString()))));
					}
					// Unregistering stops further tick calls; without it run would repeat on every
					// later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 45);
		} else {
			// The counts are read from the stack's tag, not from the inventory; with
			// CartridgeCount 3 and MaxAmmoCache 2 this branch runs and asks the inventory to clear
			// 2 cartridges.
			if (itemstack.func_196082_o().func_74769_h("CartridgeCount") >= itemstack.func_196082_o().func_74769_h("MaxAmmoCache")) {
				{
					if (entity instanceof PlayerEntity) {
						// The stack serves only as an item to match against; the predicate
						// compares items, so any cartridge stack counts whatever its tag.
						ItemStack _stktoremove = new ItemStack(FlintlockCartridgeItem.item, 1);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) itemstack.func_196082_o().func_74769_h("MaxAmmoCache"),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
				}
				// The cartridge path sets loaded and fills CurrentAmmoCache but does not touch
				// CartridgeCount or flintlock_timer.
				itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
				itemstack.func_196082_o().func_74780_a("CurrentAmmoCache", (itemstack.func_196082_o().func_74769_h("MaxAmmoCache")));
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null,
							new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("item.crossbow.loading_start")),
							SoundCategory.NEUTRAL, 1, 0.75f);
				} else {
					((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("item.crossbow.loading_start")),
							SoundCategory.NEUTRAL, 1, 0.75f, false);
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
				// Same delayed finisher as the creative path: after 45 server ticks it sends
				// "Reloaded", plays the click, recolours the name and unregisters itself.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// Reloaded
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Reloaded"), (true));
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")),
									SoundCategory.NEUTRAL, 1, 1);
						} else {
							((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")),
									SoundCategory.NEUTRAL, 1, 1, false);
						}
						if ((((itemstack.func_200301_q().getString()).substring(0, 1)).equals("\u00A7"))) {
							itemstack.func_200302_a(new StringTextComponent(((itemstack.func_200301_q().getString())
									.replace((itemstack.func_200301_q().getString()).substring(0, 2), "\u00A7e"))));
						} else {
							itemstack.func_200302_a(new StringTextComponent(("\u00A7e" + (itemstack.func_200301_q().getString()))));
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 45);
			} else {
				// NuggetCount and then PowderCount must each reach MaxAmmoCache; both items are
				// removed in that amount.
				if (itemstack.func_196082_o().func_74769_h("NuggetCount") >= itemstack.func_196082_o().func_74769_h("MaxAmmoCache")) {
					// Reached only when there are not enough cartridges; with MaxAmmoCache 3,
					// NuggetCount 3 and PowderCount 2 this test fails and the failure message
					// below is shown.
					if (itemstack.func_196082_o().func_74769_h("PowderCount") >= itemstack.func_196082_o().func_74769_h("MaxAmmoCache")) {
						{
							if (entity instanceof PlayerEntity) {
								// Removes MaxAmmoCache of this item from the inventory, matched by
								// item alone.
								ItemStack _stktoremove = new ItemStack(Items.field_191525_da, 1);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) itemstack.func_196082_o().func_74769_h("MaxAmmoCache"),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
						{
							if (entity instanceof PlayerEntity) {
								// The second item is removed in the same amount, right after the
								// first.
								ItemStack _stktoremove = new ItemStack(Items.field_151016_H, 1);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) itemstack.func_196082_o().func_74769_h("MaxAmmoCache"),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
						// Once both items are removed, the stack is marked loaded and
						// CurrentAmmoCache is filled, as in the other paths.
						itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
						itemstack.func_196082_o().func_74780_a("CurrentAmmoCache", (itemstack.func_196082_o().func_74769_h("MaxAmmoCache")));
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null,
									new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("item.crossbow.loading_start")),
									SoundCategory.NEUTRAL, 1, 0.75f);
						} else {
							((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("item.crossbow.loading_start")),
									SoundCategory.NEUTRAL, 1, 0.75f, false);
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
						// A third copy of the 45-tick finisher, registered the same way.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								// Reloaded
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("Reloaded"), (true));
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null,
											new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")),
											SoundCategory.NEUTRAL, 1, 1);
								} else {
									((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")),
											SoundCategory.NEUTRAL, 1, 1, false);
								}
								if ((((itemstack.func_200301_q().getString()).substring(0, 1)).equals("\u00A7"))) {
									itemstack.func_200302_a(new StringTextComponent(((itemstack.func_200301_q().getString())
											.replace((itemstack.func_200301_q().getString()).substring(0, 2), "\u00A7e"))));
								} else {
									itemstack.func_200302_a(new StringTextComponent(("\u00A7e" + (itemstack.func_200301_q().getString()))));
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 45);
					} else {
						// Out of Ammo or Powder
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Out of Ammo or Powder"), (true));
						// The fail sound plays at full pitch 1, while the load start sound uses
						// 0.75.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null,
									new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.dispenser.fail")),
									SoundCategory.NEUTRAL, 1, 1);
						} else {
							((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.fail")), SoundCategory.NEUTRAL,
									1, 1, false);
						}
					}
				} else {
					// Out of Ammo or Powder
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Out of Ammo or Powder"), (true));
					// This failure branch covers NuggetCount below capacity, whatever PowderCount
					// holds; nothing is removed and no tag changes beyond MaxAmmoCache.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.fail")), SoundCategory.NEUTRAL,
								1, 1);
					} else {
						((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.fail")), SoundCategory.NEUTRAL,
								1, 1, false);
					}
				}
			}
		}
	}
}
