/*
 * Reloads the blunderbuss stack in one of three ways: creative players reload at no cost, other
 * players spend one mod cartridge, and otherwise they spend one each of two vanilla items. With
 * none of these, it shows "Out of Ammo or Powder" and plays a fail sound. Each successful path
 * sets flintlock_timer to 45, marks the stack loaded at once, plays a loading sound and puts the
 * item type on a 45-tick cooldown for players. It then registers a one-shot server tick listener,
 * which 45 ticks later sends "Reloaded", plays a click, recolours the name with code e and
 * unregisters itself.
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
public class BackupReloadBlunderbussProcedure extends FlintlockModModElements.ModElement {
	public BackupReloadBlunderbussProcedure(FlintlockModModElements instance) {
		super(instance, 54);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Same guard as in the firing procedure: a null value returns, and only an absent key is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency entity for procedure BackupReloadBlunderbuss!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency itemstack for procedure BackupReloadBlunderbuss!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FlintlockModMod.LOGGER.warn("Failed to load dependency world for procedure BackupReloadBlunderbuss!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// The game mode test comes first, so a creative player keeps every cartridge and powder
		// item they carry.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				// On the server, the player's mode comes from the server; on the client, it comes
				// from the player-list entry for the profile id, where a missing entry means not
				// creative.
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode((entity))) {
			// Timer and flag are written before the delay, so the stack counts as loaded right
			// away. The listener below only adds the message, the sound and the recolour.
			itemstack.func_196082_o().func_74780_a("flintlock_timer", 45);
			itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
			// On the server the sound is broadcast from the entity's block position; otherwise it
			// is played locally at the exact coordinates. The int casts truncate toward zero, so x
			// = -0.5 becomes block 0, not -1.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) (entity.func_226277_ct_()), (int) (entity.func_226278_cu_()), (int) (entity.func_226281_cx_())),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start")), SoundCategory.NEUTRAL, 1, 0.75f);
			} else {
				((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start"))), SoundCategory.NEUTRAL, 1,
						0.75f, false);
			}
			// The 45-tick cooldown on the item type matches the listener's delay, so the player's
			// item stays on cooldown until the Reloaded message arrives.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
			// finishes the reload after the given number of server ticks
			new Object() {
				// Counts END-phase server ticks since start registered the listener.
				private int ticks = 0;
				// It holds a float, but the int counter compares against it just the same, so a
				// value of 45 triggers on the 45th counted tick.
				private float waitTicks;
				// This world field shadows the outer one and is what run reads; entity and
				// itemstack are captured from the enclosing call.
				private IWorld world;

				// Registering hands this object's tick method to the Forge event bus; without it,
				// run is never reached.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase counts, so each server tick adds exactly one;
					// start(world, 45) runs run on the 45th tick after registration.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Unregistering at its end is what makes the listener fire once; without it, run
				// would repeat on every later tick, since ticks stays at or above waitTicks.
				private void run() {
					// The message is sent as a status message from the server side only.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Reloaded"), (true));
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) (entity.func_226277_ct_()), (int) (entity.func_226278_cu_()), (int) (entity.func_226281_cx_())),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")), SoundCategory.NEUTRAL, 1, 1);
					} else {
						((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click"))), SoundCategory.NEUTRAL, 1,
								1, false);
					}
					// Same recolouring as on firing but with code e: "§fGun" becomes "§eGun", and
					// a plain "Gun" becomes "§eGun".
					if (((itemstack.func_200301_q()).getString()).substring(0, 1).equals("\u00A7")) {
						itemstack.func_200302_a(new StringTextComponent(((itemstack.func_200301_q()).getString())
								.replace(((itemstack.func_200301_q()).getString()).substring(0, 2), "\u00A7e")));
					} else {
						itemstack.func_200302_a(new StringTextComponent("\u00A7e" + ((itemstack.func_200301_q()).getString())));
					}
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 45);
		} else if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FlintlockCartridgeItem.item, 1))) {
			// The cartridge removal matches by item type and takes exactly one.
			itemstack.func_196082_o().func_74780_a("flintlock_timer", 45);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						p -> new ItemStack(FlintlockCartridgeItem.item, 1).func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) (entity.func_226277_ct_()), (int) (entity.func_226278_cu_()), (int) (entity.func_226281_cx_())),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start")), SoundCategory.NEUTRAL, 1, 0.75f);
			} else {
				((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start"))), SoundCategory.NEUTRAL, 1,
						0.75f, false);
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
			// finishes the reload after the given number of server ticks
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
					// The finishing click uses pitch 1 and the same server-or-client choice as the
					// loading sound.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) (entity.func_226277_ct_()), (int) (entity.func_226278_cu_()), (int) (entity.func_226281_cx_())),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")), SoundCategory.NEUTRAL, 1, 1);
					} else {
						((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click"))), SoundCategory.NEUTRAL, 1,
								1, false);
					}
					if (((itemstack.func_200301_q()).getString()).substring(0, 1).equals("\u00A7")) {
						itemstack.func_200302_a(new StringTextComponent(((itemstack.func_200301_q()).getString())
								.replace(((itemstack.func_200301_q()).getString()).substring(0, 2), "\u00A7e")));
					} else {
						itemstack.func_200302_a(new StringTextComponent("\u00A7e" + ((itemstack.func_200301_q()).getString())));
					}
					// Ends this copy's subscription, just as in the creative path.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 45);
		} else if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_191525_da, 1))) {
			if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151016_H, 1))) {
				// One of each vanilla item is removed, in this order, after both were found
				// present.
				itemstack.func_196082_o().func_74780_a("flintlock_timer", 45);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> new ItemStack(Items.field_191525_da, 1).func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> new ItemStack(Items.field_151016_H, 1).func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				itemstack.func_196082_o().func_74757_a("flintlock_loaded", (true));
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) (entity.func_226277_ct_()), (int) (entity.func_226278_cu_()), (int) (entity.func_226281_cx_())),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start")), SoundCategory.NEUTRAL, 1, 0.75f);
				} else {
					((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_start"))), SoundCategory.NEUTRAL, 1,
							0.75f, false);
				}
				// Same 45-tick cooldown as the other two paths.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
				// finishes the reload after the given number of server ticks
				new Object() {
					// Third copy of the finisher, identical in delay, message, sound and recolour.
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
						// As in the other copies, the click is broadcast on the server and played
						// locally otherwise.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) (entity.func_226277_ct_()), (int) (entity.func_226278_cu_()), (int) (entity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")), SoundCategory.NEUTRAL, 1, 1);
						} else {
							((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click"))), SoundCategory.NEUTRAL, 1,
									1, false);
						}
						if (((itemstack.func_200301_q()).getString()).substring(0, 1).equals("\u00A7")) {
							itemstack.func_200302_a(new StringTextComponent(((itemstack.func_200301_q()).getString()).replace(
									((itemstack.func_200301_q()).getString()).substring(0, 2), "\u00A7e")));
						} else {
							itemstack.func_200302_a(new StringTextComponent("\u00A7e" + ((itemstack.func_200301_q()).getString())));
						}
						// Removes this listener after its single run.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 45);
			} else {
				// A player holding the first vanilla item but not the second lands here, and
				// nothing is taken from the inventory.
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Out of Ammo or Powder"), (true));
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) (entity.func_226277_ct_()), (int) (entity.func_226278_cu_()), (int) (entity.func_226281_cx_())),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.fail")), SoundCategory.NEUTRAL, 1, 1);
				} else {
					((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.fail"))), SoundCategory.NEUTRAL, 1, 1,
							false);
				}
			}
		} else {
			// Reached by non-players, and by players with neither a cartridge nor the first
			// vanilla item. The message goes only to players and only from the server, while the
			// fail sound plays for any entity.
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Out of Ammo or Powder"), (true));
			// The fail sound uses pitch 1, unlike the 0.75 loading sound, and is broadcast on the
			// server or played locally otherwise.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) (entity.func_226277_ct_()), (int) (entity.func_226278_cu_()), (int) (entity.func_226281_cx_())),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.fail")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.fail"))), SoundCategory.NEUTRAL, 1, 1,
						false);
			}
		}
	}
}
