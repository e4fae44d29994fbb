// Plain stand-in for Minecraft: using the egg spawns its entity in the world.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Properties properties) {
		super(properties);
		this.type = type;
	}

	public Entity spawn(World world, double x, double y, double z) {
		Entity entity = type.create(world);
		entity.setPosition(x, y, z);
		world.entities.add(entity);
		return entity;
	}
}
