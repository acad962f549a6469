/*
 * Runs the mod end to end in a bare host. It loads FlintlockModMod and posts the model registry
 * event, then builds a server with one world and one player. The player gets an unloaded pistol in
 * slot 0 and three cartridges in slot 1. main right-clicks, ticks 35 times and prints, then
 * right-clicks again and prints. print reports and then clears the world's sounds and the player's
 * status messages, so each report shows only what happened since the previous one.
 */
package example;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.mcreator.flintlockmod.FlintlockModMod;
import net.mcreator.flintlockmod.item.FlintlockCartridgeItem;
import net.mcreator.flintlockmod.item.FlintlockPistolItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.ModLoader;

/** Does the host's part: loads the mod, then a survival player reloads and fires the pistol. */
public class FlintlockExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load(FlintlockModMod.class);
		// The model registry event is posted only after ModLoader.load, so the handlers that
		// elements put on the mod bus while being built are already there to receive it.
		ModLoader.postModEvent(new ModelRegistryEvent());
		MinecraftServer server = new MinecraftServer();
		World world = new World(false);
		server.worlds.add(world);
		ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "Steve"));
		world.func_217376_c(player);
		ItemStack pistol = new ItemStack(FlintlockPistolItem.item, 1);
		// Slot 1 holds the cartridge stack whose count print reads back as cartridges left.
		player.field_71071_by.mainInventory.set(0, pistol);
		player.field_71071_by.mainInventory.set(1, new ItemStack(FlintlockCartridgeItem.item, 3));

		player.field_71134_c.processRightClick(Hand.MAIN_HAND);
		// 35 ticks matches GunTest, where the Reloaded message shows on the 35th tick after a
		// pistol reload and not before.
		for (int tick = 0; tick < 35; tick++)
			server.tick();
		System.out.println("Right-click with the pistol, then 35 server ticks:");
		print(player, world, pistol);
		player.field_71134_c.processRightClick(Hand.MAIN_HAND);
		System.out.println("Right-click again:");
		print(player, world, pistol);
	}

	private static void print(ServerPlayerEntity player, World world, ItemStack pistol) {
		System.out.println("  status messages: " + player.statusMessages);
		world.sounds.forEach(sound -> System.out.println("  sound: " + sound));
		System.out.println("  pistol: " + pistol.func_200301_q().getString() + " " + pistol.func_196082_o() + ", damage " + pistol.getDamage()
				+ ", cartridges left " + player.field_71071_by.getStackInSlot(1).getCount());
		for (Entity entity : world.entities)
			if (entity instanceof AbstractArrowEntity)
				System.out.println("  projectile: " + entity.getClass().getSimpleName() + " " + entity.func_200600_R().getRegistryName() + ", damage "
						+ ((AbstractArrowEntity) entity).func_70242_d() + ", knockback " + ((AbstractArrowEntity) entity).getKnockbackStrength());
		// Without this clearing, the second report would repeat the first one's sounds and
		// messages.
		world.sounds.clear();
		player.statusMessages.clear();
	}
}
