// Plain stand-in for Minecraft: drawing an item prints its name.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
	public void func_180450_b(ItemStack stack, int x, int y) {
		System.out.println("(" + stack.func_200301_q().getString() + ")");
	}
}
