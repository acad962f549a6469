// Stand-in for Minecraft 1.16.5 (not the real game): a server player's game mode and right-clicks.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;

public class PlayerInteractionManager {
	private final ServerPlayerEntity player;
	private GameType gameType = GameType.SURVIVAL;

	public PlayerInteractionManager(ServerPlayerEntity player) {
		this.player = player;
	}

	/** getGameType */
	public GameType func_73081_b() {
		return gameType;
	}

	public void setGameType(GameType gameType) {
		this.gameType = gameType;
	}

	/** A right-click in the air with the stack in that hand; nothing while the item cools down. */
	public ActionResultType processRightClick(Hand hand) {
		ItemStack stack = player.getHeldItem(hand);
		if (stack.isEmpty() || player.func_184811_cZ().hasCooldown(stack.func_77973_b()))
			return ActionResultType.PASS;
		return stack.func_77973_b().func_77659_a(player.field_70170_p, player, hand).getType();
	}

	/** A right-click on a block's face with the stack in that hand; nothing while the item cools down. */
	public ActionResultType processRightClickBlock(Hand hand) {
		ItemStack stack = player.getHeldItem(hand);
		if (stack.isEmpty() || player.func_184811_cZ().hasCooldown(stack.func_77973_b()))
			return ActionResultType.PASS;
		return stack.func_77973_b().func_195939_a(new ItemUseContext(player.field_70170_p, player, stack));
	}
}
