// Plain stand-in for Minecraft: window properties go to the client's open container.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity implements IContainerListener {
	public int permissionLevel = 4;

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}

	/**
	 * Updates the client's container directly; Minecraft sends a window-property packet.
	 */
	public void func_71112_a(Container container, int varToUpdate, int newValue) {
		Container client = Minecraft.func_71410_x().player.field_71070_bA;
		if (client != null && client.windowId == container.windowId)
			client.func_75137_b(varToUpdate, newValue);
	}
}
