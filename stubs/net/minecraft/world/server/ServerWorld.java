// Plain stand-in for Minecraft.
package net.minecraft.world.server;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData;

	public ServerWorld(MinecraftServer server, File dataFolder) {
		super(false);
		this.server = server;
		this.savedData = new DimensionSavedDataManager(dataFolder);
	}

	public ServerWorld func_201672_e() {
		return this;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	/**
	 * A null type matches no entity here; in Minecraft it matches every type.
	 */
	public List<Entity> func_217482_a(EntityType<?> entityType, Predicate<? super Entity> predicate) {
		return entities.stream().filter(entity -> entity.getType() == entityType && predicate.test(entity)).collect(Collectors.toList());
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}
}
