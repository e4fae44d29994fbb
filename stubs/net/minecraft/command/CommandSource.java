// Plain stand-in for Minecraft: a command run by a player, with the player's permission level.
package net.minecraft.command;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final ServerPlayerEntity player;

	public CommandSource(ServerPlayerEntity player) {
		this.player = player;
	}

	/**
	 * The allowLogging flag is ignored; Minecraft uses it to echo feedback to operators.
	 */
	public void func_197030_a(ITextComponent message, boolean allowLogging) {
		player.func_145747_a(message, player.func_110124_au());
	}

	public boolean func_197034_c(int level) {
		return player.permissionLevel >= level;
	}

	public ServerWorld func_197023_e() {
		return (ServerWorld) player.field_70170_p;
	}

	public MinecraftServer func_197028_i() {
		return func_197023_e().func_73046_m();
	}
}
