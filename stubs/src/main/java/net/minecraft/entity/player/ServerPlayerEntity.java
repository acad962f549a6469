// Stand-in for Minecraft 1.16.5 (not the real game): a player on the server, with its interaction manager.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this);

	public ServerPlayerEntity(World world, GameProfile gameProfile) {
		super(world, gameProfile);
	}

	@Override
	public boolean isCreative() {
		return field_71134_c.func_73081_b() == GameType.CREATIVE;
	}
}
