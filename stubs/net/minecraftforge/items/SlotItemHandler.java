// Plain stand-in for Forge.
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(null, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(index);
	}

	/**
	 * This casts to ItemStackHandler; Forge casts to IItemHandlerModifiable.
	 */
	public void func_75215_d(ItemStack stack) {
		((ItemStackHandler) itemHandler).setStackInSlot(index, stack);
		func_75218_e();
	}
}
