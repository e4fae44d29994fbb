// Plain stand-in for Minecraft.
package net.minecraft.world.storage;

public interface IWorldInfo {
	long func_82573_f();
}
