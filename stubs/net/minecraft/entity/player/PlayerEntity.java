// Plain stand-in for Minecraft: what reaches a player's chat is printed, formatting codes left out.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;

	public PlayerEntity(World world) {
		super(null, world);
	}

	public void func_145747_a(ITextComponent message, UUID sender) {
		System.out.println(message.getString().replaceAll("\u00a7.", ""));
	}
}
