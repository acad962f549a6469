// Stand-in for Minecraft 1.16.5 (not the real game): a player with an inventory, item cooldowns and status messages.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	/** What func_146105_b sent, oldest first, so a run can print it. */
	public final List<String> statusMessages = new ArrayList<>();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final GameProfile gameProfile;

	public PlayerEntity(World world, GameProfile gameProfile) {
		super(null, world);
		this.gameProfile = gameProfile;
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		statusMessages.add(message.getString());
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.mainInventory.get(field_71071_by.currentItem);
	}

	/** The stand-in player holds nothing in the off hand. */
	public ItemStack getHeldItem(Hand hand) {
		return hand == Hand.MAIN_HAND ? func_184614_ca() : ItemStack.field_190927_a;
	}

	public boolean isCreative() {
		return false;
	}

	@Override
	public void tick() {
		field_71071_by.tick();
		cooldownTracker.tick();
	}
}
