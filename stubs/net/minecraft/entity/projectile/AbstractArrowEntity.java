// Plain stand-in for Minecraft.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity(World world) {
		// Null type here, unlike Minecraft.
		super(null, world);
	}
}
