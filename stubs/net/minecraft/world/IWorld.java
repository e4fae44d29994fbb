// Plain stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.storage.IWorldInfo;

public interface IWorld {
	boolean func_201670_d();

	IWorldInfo func_72912_H();
}
