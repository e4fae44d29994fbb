// Plain stand-in for Minecraft.
package net.minecraft.client.renderer.entity.model;

public class PlayerModel {
	public PlayerModel(float modelSize, boolean smallArms) {
	}
}
