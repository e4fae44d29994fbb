// Plain stand-in for Forge.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
	private final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	public int getSlots() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	/**
	 * Unlike Forge, this stub skips the slot-index check and the onContentsChanged callback.
	 */
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		return simulate ? stacks[slot].func_77946_l().func_77979_a(amount) : stacks[slot].func_77979_a(amount);
	}
}
