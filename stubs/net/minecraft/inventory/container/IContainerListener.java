// Plain stand-in for Minecraft.
package net.minecraft.inventory.container;

public interface IContainerListener {
	void func_71112_a(Container container, int varToUpdate, int newValue);
}
