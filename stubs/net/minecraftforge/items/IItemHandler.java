// Plain stand-in for Forge.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/**
 * Lacks Forge's insert, slot limit and validity methods.
 */
public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	ItemStack extractItem(int slot, int amount, boolean simulate);
}
