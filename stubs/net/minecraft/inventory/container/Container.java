// Plain stand-in for Minecraft.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	public final int windowId;
	private final ContainerType<?> containerType;

	protected Container(ContainerType<?> type, int id) {
		this.containerType = type;
		this.windowId = id;
	}

	public ContainerType<?> func_216957_a() {
		return containerType;
	}

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	/**
	 * Ignores the listener and sends it no contents; Minecraft registers it first.
	 */
	public void func_75132_a(IContainerListener listener) {
		func_75142_b();
	}

	public void func_82847_b(IContainerListener listener) {
	}

	/**
	 * Empty here; Minecraft pushes changed slots to the listeners.
	 */
	public void func_75142_b() {
	}

	public void func_75137_b(int id, int data) {
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return ItemStack.field_190927_a;
	}

	/**
	 * Empty here; Minecraft gives back the stack held on the cursor.
	 */
	public void func_75134_a(PlayerEntity player) {
	}

	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean merged = false;
		for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b() && stack.func_77976_d() > 1; n++) {
			Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
			ItemStack target = slot.func_75211_c();
			int moved = target.canMerge(stack) ? stack.func_77979_a(stack.func_77976_d() - target.func_190916_E()).func_190916_E() : 0;
			if (moved > 0) {
				target.func_190917_f(moved);
				slot.func_75218_e();
				merged = true;
			}
		}
		for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++) {
			Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
			if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
				slot.func_75215_d(stack.func_77979_a(stack.func_77976_d()));
				return true;
			}
		}
		return merged;
	}
}
