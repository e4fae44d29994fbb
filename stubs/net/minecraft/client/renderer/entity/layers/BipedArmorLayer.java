// Plain stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;

public class BipedArmorLayer extends LayerRenderer {
	/**
	 * Ignores all its arguments, unlike Minecraft.
	 */
	public BipedArmorLayer(EntityRenderer<?> renderer, PlayerModel modelLeggings, PlayerModel modelArmor) {
	}
}
