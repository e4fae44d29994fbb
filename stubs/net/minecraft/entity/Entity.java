// Plain stand-in for Minecraft.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	private final EntityType<?> type;
	private final UUID uniqueID = UUID.randomUUID();
	private double posX, posY, posZ;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public UUID func_110124_au() {
		return uniqueID;
	}

	public void func_70106_y() {
		// Takes the entity out of the world's list at once; Minecraft only flags it as removed.
		field_70170_p.entities.remove(this);
	}

	public void func_145747_a(ITextComponent message, UUID sender) {
	}

	/**
	 * Null here; Minecraft declares this abstract.
	 */
	public IPacket<?> func_213297_N() {
		return null;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}
}
