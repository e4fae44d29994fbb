// Plain stand-in for Minecraft: a type makes its entities with the builder's factory.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	private final IFactory<T> factory;

	private EntityType(IFactory<T> factory) {
		this.factory = factory;
	}

	public T create(World world) {
		return factory.create(this, world);
	}

	public String getTranslationKey() {
		return "entity." + getRegistryName().getNamespace() + "." + getRegistryName().getPath();
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * Drops the classification, which Minecraft's builder keeps.
		 */
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory);
		}

		/**
		 * This setter and the next five change nothing, unlike Minecraft's builder.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
			return this;
		}

		public Builder<T> func_220320_c() {
			return this;
		}

		public Builder<T> func_220321_a(float width, float height) {
			return this;
		}

		/**
		 * Ignores the id.
		 */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory);
		}
	}
}
