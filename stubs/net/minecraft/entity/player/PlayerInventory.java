// Plain stand-in for Minecraft: 36 slots; what does not fit is dropped.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerInventory implements IInventory {
	public final PlayerEntity field_70458_d;
	private final ItemStack[] mainInventory = new ItemStack[36];

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		Arrays.fill(mainInventory, ItemStack.field_190927_a);
	}

	/**
	 * Only the 36 main slots; Minecraft also counts armor and offhand.
	 */
	public int func_70302_i_() {
		return mainInventory.length;
	}

	public ItemStack func_70301_a(int index) {
		return mainInventory[index];
	}

	public void func_70299_a(int index, ItemStack stack) {
		mainInventory[index] = stack;
	}

	public void func_191975_a(World world, ItemStack stack) {
		for (int i = 0; i < mainInventory.length && !stack.func_190926_b(); i++)
			if (mainInventory[i].canMerge(stack))
				mainInventory[i].func_190917_f(stack.func_77979_a(stack.func_77976_d() - mainInventory[i].func_190916_E()).func_190916_E());
		for (int i = 0; i < mainInventory.length && !stack.func_190926_b(); i++)
			if (mainInventory[i].func_190926_b())
				mainInventory[i] = stack.func_77979_a(stack.func_77976_d());
		// Printed here; Minecraft drops the leftover into the world.
		if (!stack.func_190926_b())
			System.out.println("Dropped " + stack);
	}
}
