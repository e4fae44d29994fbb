// Plain stand-in for Forge: keeps each entity type's renderer factory.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
		FACTORIES.put(entityClass, renderFactory);
	}

	@SuppressWarnings("unchecked")
	public static EntityRenderer<? super Entity> createRenderer(Entity entity) {
		// A fresh manager on each call, where Forge passes Minecraft's one shared manager.
		return ((IRenderFactory<Entity>) FACTORIES.get(entity.getType())).createRenderFor(new EntityRendererManager());
	}
}
