// Plain stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.world.World;

public class AreaEffectCloudEntity extends Entity {
	public AreaEffectCloudEntity(World world) {
		// The type is null here; Minecraft passes the cloud's own entity type.
		super(null, world);
	}
}
