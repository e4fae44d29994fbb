/*
 * Opens the trader container for the player who clicked, provided that entity is a server-side
 * player, and sends the given coordinates to the client as a block position. The dependencies map
 * must hold x, y and z as Double values and sourceentity as an Entity. If any of these keys is
 * missing, the call returns without doing anything.
 */
package net.mcreator.tubricksandbills.procedures;

import java.util.Map;

import io.netty.buffer.Unpooled;
import net.mcreator.tubricksandbills.gui.TubrikTraderGUIGui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;

public class TubrikTraderRightClickedOnEntityProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			return;
		}
		if (dependencies.get("y") == null) {
			return;
		}
		if (dependencies.get("z") == null) {
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			return;
		}
		// The casts expect boxed Double values; an Integer stored under x would throw
		// ClassCastException here.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		{
			Entity _ent = sourceentity;
			if (_ent instanceof ServerPlayerEntity) {
				// The int cast truncates toward zero, so x = -0.5 gives 0 rather than the -1 that
				// floor would give.
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				// openGui sends _bpos to the client as extra data. The server-side menu built in
				// createMenu carries the same position in a fresh buffer.
				NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("TubrikTraderGUI");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						return new TubrikTraderGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
