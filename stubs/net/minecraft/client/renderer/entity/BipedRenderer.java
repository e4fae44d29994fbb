// Plain stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;

public abstract class BipedRenderer extends EntityRenderer<Entity> {
	private final List<LayerRenderer> layers = new ArrayList<>();

	/**
	 * Drops the model and shadow size, which Minecraft keeps for rendering.
	 */
	public BipedRenderer(EntityRendererManager renderManager, PlayerModel model, float shadowSize) {
		super(renderManager);
	}

	public final boolean func_177094_a(LayerRenderer layer) {
		return layers.add(layer);
	}
}
