// Plain stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	protected int field_70728_aV;
	private boolean noAI, persistenceRequired;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return new AttributeModifierMap.MutableAttribute();
	}

	public void func_94061_f(boolean disable) {
		noAI = disable;
	}

	public boolean isAIDisabled() {
		return noAI;
	}

	public void func_110163_bv() {
		persistenceRequired = true;
	}

	public boolean isNoDespawnRequired() {
		return persistenceRequired;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	/**
	 * Forwards straight to the subclass hook; Minecraft first handles leashing.
	 */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return func_230254_b_(player, hand);
	}

	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}
}
