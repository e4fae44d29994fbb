// Plain stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	public void put(EntityType<? extends LivingEntity> entity, AttributeModifierMap map) {
		// Duplicates overwrite here; Forge throws.
		LivingEntity.ATTRIBUTES.put(entity, map);
	}
}
