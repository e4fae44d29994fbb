// Plain stand-in for Forge: opens the server container, then its client twin and screen, as the open-window packet does.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	private static int windowId;

	/**
	 * Empty message; Forge's carries the entity's type, position and spawn data.
	 */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity();
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		// One counter for all players; Forge uses each player's next window id.
		Container container = containerSupplier.createMenu(++windowId, player.field_71071_by, player);
		player.field_71070_bA = container;
		Minecraft mc = Minecraft.func_71410_x();
		PlayerEntity client = mc.player;
		client.field_71070_bA = container.func_216957_a().create(windowId, client.field_71071_by, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
		mc.displayGuiScreen(ScreenManager.create(client.field_71070_bA, client.field_71071_by, containerSupplier.func_145748_c_()));
		container.func_75132_a(player);
	}
}
