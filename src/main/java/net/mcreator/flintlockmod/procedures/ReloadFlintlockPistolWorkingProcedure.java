/*
 * Reloads a flintlock pistol item stack for an entity along one of three paths. Creative players
 * reload for free. Players carrying the cartridge item spend cartridges. Anyone else needs the
 * stack's NuggetCount and PowderCount tags to reach the magazine size, and then two vanilla items
 * are taken from the inventory. Each successful path sets flintlock_loaded, CurrentAmmoCache and
 * flintlock_timer, plays a loading sound, puts the item on a 35-tick cooldown and starts a
 * one-shot tick listener that finishes the reload. MaxAmmoCache is written first because every
 * path reads it afterwards.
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
public class ReloadFlintlockPistolWorkingProcedure extends FlintlockModModElements.ModElement {
	public ReloadFlintlockPistolWorkingProcedure(FlintlockModModElements instance) {
		super(instance, 28);
	}

	/**
	 * Expects the map keys "entity", "itemstack" and "world". The stack is modified in place, so
	 * every tag and name change lands on the caller's stack.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present but mapped to null returns quietly, while an absent key also logs a
		// warning. In both cases nothing is reloaded.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency entity for procedure ReloadFlintlockPistolWorking!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency itemstack for procedure ReloadFlintlockPistolWorking!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency world for procedure ReloadFlintlockPistolWorking!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// Magazine size: one shot plus one per Cache enchantment level
		if ((EnchantmentHelper.func_77506_a(CacheEnchantment.enchantment, (itemstack)) != 0)) {
			// For example, Cache level 2 stores 3.0 here. The value is kept as a double and read
			// back with the double getter in every branch below.
			itemstack.func_196082_o().func_74780_a("MaxAmmoCache", (EnchantmentHelper.func_77506_a(CacheEnchantment.enchantment, (itemstack)) + 1));
		} else {
			itemstack.func_196082_o().func_74780_a("MaxAmmoCache", 1);
		}
		// On the server this asks the player's interaction manager for the game mode. On a client
		// world it looks up the player's network info by profile id and returns false if none is
		// found. Any non-player entity counts as not creative.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a((((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()));
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
			itemstack.func_196082_o().func_74780_a("flintlock_timer", 35);
			// The creative path fills the magazine to MaxAmmoCache without consuming any items or
			// tags.
			itemstack.func_196082_o().func_74780_a("CurrentAmmoCache", itemstack.func_196082_o().func_74769_h("MaxAmmoCache"));
			// Server worlds broadcast the sound at the block position with a null player, so no
			// one is left out; otherwise it plays locally at the exact coordinates. The int casts
			// truncate toward zero, so x = -0.7 becomes block 0, not -1.
			if ((world instanceof World) && (!world.func_201670_d())) {
				((World) world).func_184133_a(null,
						new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("item.crossbow.loading_start")),
						SoundCategory.NEUTRAL, 1, 0.75f);
			} else {
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.crossbow.loading_start")), SoundCategory.NEUTRAL, 1, 0.75f, false);
			}
			// The 35-tick cooldown matches the flintlock_timer value and the delay passed to
			// start, so the item can't be used again before the listener fires.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack.func_77973_b()), 35);
			// Finishes the reload once the wait has passed
			new Object() {
				// ticks counts END-phase server ticks since start, and waitTicks holds the delay.
				// This world field shadows the outer variable but is given the same value.
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// Registration on the Forge bus is what keeps this anonymous object receiving
					// ticks; only the unregister call in run stops it.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase counts, so each server tick adds exactly one. With
					// waitTicks 35, run fires on the 35th tick, about 1.75 seconds at 20 ticks per
					// second.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Uses the entity and itemstack captured from executeProcedure, so the message,
				// sound and rename all apply to the same stack that was reloaded.
				private void run() {
					// The true flag sends "Reloaded" to the action bar, and only the server copy
					// of the player sends it.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Reloaded"), (true));
					if ((world instanceof World) && (!world.func_201670_d())) {
						((World) world).func_184133_a(null,
								new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.comparator.click")),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.comparator.click")), SoundCategory.NEUTRAL, 1, 1, false);
					}
					// Recolor the item name yellow, replacing any existing formatting code
					if ((itemstack.func_200301_q().getString().substring(0, 1).equals("\u00A7"))) {
						// replace swaps every occurrence of the leading two-character code, so
						// "§cPistol" becomes "§ePistol", and any later "§c" in the name also turns
						// yellow.
						itemstack.func_200302_a(new StringTextComponent((itemstack.func_200301_q().getString())
								.replace(((itemstack.func_200301_q().getString()).substring(0, 2)), ("\u00A7" + "e"))));
					} else {
						// A name without a leading code gets the yellow code prefixed, e.g.
						// "Flintlock Pistol" becomes "§eFlintlock Pistol", set as a literal custom
						// name.
						itemstack.func_200302_a(new StringTextComponent(("\u00A7" + "e" + (itemstack.func_200301_q().getString()))));
					}
					// Unregistering as the last step means later ticks no longer reach this
					// object, so the completion effects run once per reload.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 35);
		} else {
			// Only players whose inventory holds the cartridge item take this path, and a single
			// cartridge is enough to pass the check.
			if ((entity instanceof PlayerEntity) && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FlintlockCartridgeItem.item, 1)))) {
				itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
				itemstack.func_196082_o().func_74780_a("CurrentAmmoCache", itemstack.func_196082_o().func_74769_h("MaxAmmoCache"));
				itemstack.func_196082_o().func_74780_a("flintlock_timer", 35);
				if (entity instanceof PlayerEntity) {
					// Clears up to MaxAmmoCache matching cartridges from the inventory and
					// crafting grid; with Cache level 2 that is up to three. The int cast drops
					// the double read from the tag.
					ItemStack _stktoremove = new ItemStack(FlintlockCartridgeItem.item, 1);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) itemstack.func_196082_o().func_74769_h("MaxAmmoCache"),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if ((world instanceof World) && (!world.func_201670_d())) {
					((World) world).func_184133_a(null,
							new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start")), SoundCategory.NEUTRAL, 1, 1);
				} else {
					((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start")), SoundCategory.NEUTRAL, 1, 1, false);
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack.func_77973_b()), 35);
				// Same delayed completion as the creative path, with the same 35-tick delay.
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
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Reloaded"), (true));
						if ((world instanceof World) && (!world.func_201670_d())) {
							((World) world).func_184133_a(null,
									new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.comparator.click")),
									SoundCategory.NEUTRAL, 1, 1);
						} else {
							((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.comparator.click")), SoundCategory.NEUTRAL, 1, 1, false);
						}
						if ((itemstack.func_200301_q().getString().substring(0, 1).equals("\u00A7"))) {
							itemstack.func_200302_a(new StringTextComponent((itemstack.func_200301_q().getString())
									.replace(((itemstack.func_200301_q().getString()).substring(0, 2)), ("\u00A7" + "e"))));
						} else {
							itemstack.func_200302_a(new StringTextComponent(("\u00A7" + "e" + (itemstack.func_200301_q().getString()))));
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 35);
			} else {
				// Reached by non-creative players without a cartridge and by every non-player
				// entity. NuggetCount reads as 0 when the tag is absent, so a fresh stack fails
				// here.
				if ((itemstack.func_196082_o().func_74769_h("NuggetCount") >= itemstack.func_196082_o().func_74769_h("MaxAmmoCache"))) {
					// Both counts must reach MaxAmmoCache. With MaxAmmoCache 3, NuggetCount 3 and
					// PowderCount 2 fails and shows the out-of-ammo message.
					if ((itemstack.func_196082_o().func_74769_h("PowderCount") >= itemstack.func_196082_o().func_74769_h("MaxAmmoCache"))) {
						itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
						itemstack.func_196082_o().func_74780_a("CurrentAmmoCache", itemstack.func_196082_o().func_74769_h("MaxAmmoCache"));
						if ((world instanceof World) && (!world.func_201670_d())) {
							((World) world).func_184133_a(null,
									new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("item.crossbow.loading_start")),
									SoundCategory.NEUTRAL, 1, 1);
						} else {
							((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("item.crossbow.loading_start")), SoundCategory.NEUTRAL, 1, 1, false);
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack.func_77973_b()), 35);
						// Here flintlock_timer is written after the sound and cooldown rather than
						// before, and nothing in between reads it.
						itemstack.func_196082_o().func_74780_a("flintlock_timer", 35);
						if (entity instanceof PlayerEntity) {
							// The check above reads the stack's tags, but this step takes up to
							// MaxAmmoCache of each of two vanilla items from the inventory.
							// NuggetCount and PowderCount themselves are left unchanged.
							ItemStack _stktoremove = new ItemStack(Items.field_191525_da, 1);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) itemstack.func_196082_o().func_74769_h("MaxAmmoCache"),
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(Items.field_151016_H, 1);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) itemstack.func_196082_o().func_74769_h("MaxAmmoCache"),
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						// This listener, like the two before it, is a separate copy, so an edit to
						// one copy changes the finish of only that path.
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
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("Reloaded"), (true));
								if ((world instanceof World) && (!world.func_201670_d())) {
									((World) world).func_184133_a(null,
											new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.comparator.click")),
											SoundCategory.NEUTRAL, 1, 1);
								} else {
									((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")), SoundCategory.NEUTRAL, 1,
											1, false);
								}
								if ((itemstack.func_200301_q().getString().substring(0, 1).equals("\u00A7"))) {
									itemstack.func_200302_a(new StringTextComponent((itemstack.func_200301_q().getString())
											.replace(((itemstack.func_200301_q().getString()).substring(0, 2)), ("\u00A7" + "e"))));
								} else {
									itemstack.func_200302_a(new StringTextComponent(("\u00A7" + "e" + (itemstack.func_200301_q().getString()))));
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 35);
					} else {
						// Non-player entities and client-side calls get no message. The stack
						// keeps its new MaxAmmoCache, but flintlock_loaded is not touched.
						if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Out of Ammo or Powder"), (true));
					}
				} else {
					if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Out of Ammo or Powder"), (true));
				}
			}
		}
	}
}
