// Plain stand-in for Minecraft: health starts at the type's MAX_HEALTH; damage lowers it and 0 removes the entity.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	public static final Map<EntityType<?>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		if (type != null) {
			if (!ATTRIBUTES.containsKey(type))
				throw new IllegalStateException("No attributes for entity " + type.getRegistryName());
			health = (float) ATTRIBUTES.get(type).getValue(Attributes.field_233818_a_);
		}
	}

	public float getHealth() {
		return health;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	public SoundEvent func_184615_bR() {
		return null;
	}

	/**
	 * Subtracts the full amount, floored at 0, and removes the entity at 0; Minecraft applies
	 * armor, hurt cooldown and death handling first.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		health = Math.max(0, health - amount);
		if (health == 0)
			func_70106_y();
		return true;
	}
}
