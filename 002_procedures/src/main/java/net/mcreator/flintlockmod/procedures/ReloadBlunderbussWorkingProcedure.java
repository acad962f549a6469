/*
 * Reloads an item stack for the entity that triggers it, taking entity, itemstack and world from a
 * dependency map. Creative players reload for free. Everyone else must carry either one
 * FlintlockCartridgeItem or one each of two vanilla items, and those are taken from the inventory.
 * A successful reload writes flintlock_timer = 45 and flintlock_loaded = true into the stack's tag
 * and plays a loading sound. It also schedules a one-shot server-tick listener that shows
 * "Reloaded" and plays a click 44 ticks later, while a failed one shows "Out of Ammo or Powder"
 * with a failure sound.
 */
package net.mcreator.flintlockmod.procedures;

import java.util.Map;

import net.mcreator.flintlockmod.FlintlockModMod;
import net.mcreator.flintlockmod.FlintlockModModElements;
import net.mcreator.flintlockmod.item.FlintlockCartridgeItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered as a mod element; its only behavior is the static executeProcedure, called with a
 * dependency map.
 */
@FlintlockModModElements.ModElement.Tag
public class ReloadBlunderbussWorkingProcedure extends FlintlockModModElements.ModElement {
	public ReloadBlunderbussWorkingProcedure(FlintlockModModElements instance) {
		super(instance, 26);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently, and only a missing key logs a
		// warning; either way nothing else runs, so all three dependencies must be non-null.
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
		// These casts are checked only for null above; a value of the wrong type throws
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// Anonymous helper decides the creative case: a ServerPlayerEntity's game type is compared
		// directly, another PlayerEntity for which field_70170_p.func_201670_d() is true is looked
		// up in the network player list by its id, and any other entity counts as not creative.
		if (new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (ent instanceof PlayerEntity && ent.field_70170_p.func_201670_d()) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((AbstractClientPlayerEntity) ent).func_146103_bH().getId());
					// A missing player-list entry yields false instead of a NullPointerException.
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// Creative branch: no inventory is checked or consumed; the stack gets the same 45
			// timer value and loaded flag as the paid branches.
			itemstack.func_196082_o().func_74780_a("flintlock_timer", 45);
			itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
			// The two branches differ in position: the first passes a BlockPos whose coordinates
			// are truncated by the int cast (toward zero, so x = -3.7 becomes -3), the second
			// passes the exact double coordinates with a trailing false; both play crossbow
			// loading_start at volume 1, pitch 0.75.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.75);
			} else {
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.75, false);
			}
			// Only players get the item and 45 passed to func_185145_a; other entities still
			// receive the tag values and sound.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
			}
			// One-shot delayed task: registering this anonymous object on the Forge event bus lets
			// its @SubscribeEvent method receive server ticks until run() unregisters it; it keeps
			// its own world field and reads the captured entity when it fires.
			new Object() {
				// Counts END phases seen since registration; waitTicks holds the threshold as a
				// float compared against this int count.
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				// Stores the threshold, subscribes, then stores the world that run() uses.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only END phases count, so each server tick advances the counter once rather
					// than once per phase.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With waitTicks = 44 the counter reaches 44 on the 44th tick's END phase
						// and run() fires then.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// The "Reloaded" message is sent only when field_70170_p.func_201670_d() is
					// false for the entity.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Reloaded")), (true));
					}
					// Click at volume 1 and pitch 1, with the position split the same way as the
					// loading sound.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
					// Unregistering last stops the task from firing again on later ticks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 44);
		} else {
			// Ammunition options are tried in order, cartridge first, so a player holding both a
			// cartridge and the two-item pair spends the cartridge; non-player entities fall
			// through to the final failure branch.
			if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by
					.func_70431_c(new ItemStack((FlintlockCartridgeItem.item), (int) (1))))) {
				itemstack.func_196082_o().func_74780_a("flintlock_timer", 45);
				if (entity instanceof PlayerEntity) {
					// Removal matches by item identity only, so any cartridge stack qualifies
					// whatever its tag holds, and the count argument 1 takes a single cartridge.
					ItemStack _stktoremove = new ItemStack((FlintlockCartridgeItem.item), (int) (1));
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start")),
							SoundCategory.NEUTRAL, (float) 1, (float) 0.75);
				} else {
					((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start")),
							SoundCategory.NEUTRAL, (float) 1, (float) 0.75, false);
				}
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
				}
				// Same 44-tick delayed confirmation as in the creative branch.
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
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Reloaded")), (true));
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.comparator.click")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.comparator.click")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 44);
			} else if ((entity instanceof PlayerEntity
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack((Items.field_191525_da), (int) (1))))) {
				// The second option needs both field_191525_da and field_151016_H; holding only
				// the first lands in the inner else with the failure message and nothing consumed.
				if (((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack((Items.field_151016_H), (int) (1)))))) {
					// Both items were confirmed present before either is removed, so this branch
					// never leaves only one of them taken.
					itemstack.func_196082_o().func_74780_a("flintlock_timer", 45);
					if (entity instanceof PlayerEntity) {
						// One field_191525_da is removed, matched by item identity.
						ItemStack _stktoremove = new ItemStack((Items.field_191525_da), (int) (1));
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					if (entity instanceof PlayerEntity) {
						// One field_151016_H is removed the same way.
						ItemStack _stktoremove = new ItemStack((Items.field_151016_H), (int) (1));
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("item.crossbow.loading_start")),
								SoundCategory.NEUTRAL, (float) 1, (float) 0.75);
					} else {
						((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("item.crossbow.loading_start")),
								SoundCategory.NEUTRAL, (float) 1, (float) 0.75, false);
					}
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
					}
					// Same delayed confirmation again; the three copies of this class differ only
					// in formatting, so a change to one has to be repeated in all three.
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
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Reloaded")), (true));
							}
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.comparator.click")),
										SoundCategory.NEUTRAL, (float) 1, (float) 1);
							} else {
								((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.comparator.click")),
										SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 44);
				} else {
					// Failure inside the second option: the message shows only when func_201670_d
					// on field_70170_p is false, the dispenser fail sound plays at pitch 1, and
					// the stack's tag is not touched.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Out of Ammo or Powder")), (true));
					}
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.dispenser.fail")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.dispenser.fail")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
			} else {
				// Reached when the entity is not a player or has neither a cartridge nor
				// field_191525_da; output matches the inner failure branch.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Out of Ammo or Powder")), (true));
				}
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.fail")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.fail")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
			}
		}
	}
}
