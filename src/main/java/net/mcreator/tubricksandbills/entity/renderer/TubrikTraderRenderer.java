/*
 * Supplies the client-side renderer for the trader entity: when the model registry event fires, a
 * factory is registered that builds a biped renderer with a player model and an armor layer.
 * registerModels is an instance method, so it runs only after a ModelRegisterHandler instance is
 * registered on the event bus.
 */
package net.mcreator.tubricksandbills.entity.renderer;

import net.mcreator.tubricksandbills.entity.TubrikTraderEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class TubrikTraderRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(TubrikTraderEntity.entity, renderManager -> {
				// The 0.6f argument is the shadow size, and 0 with false gives an uninflated
				// player model with wide arms.
				BipedRenderer customRender = new BipedRenderer(renderManager, new PlayerModel(0, false), 0.6f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity gets the same resource location, so all traders share one
						// skin.
						return new ResourceLocation("tubricks_and_bills:textures/skin (9).png");
					}
				};
				// The armor models use inflation 0.5 and 1.0, larger than the body's 0, so armor
				// draws just outside the skin.
				customRender.func_177094_a(
						new BipedArmorLayer(customRender, new PlayerModel(0.5f, false), new PlayerModel(1.0f, false)));
				return customRender;
			});
		}
	}
}
