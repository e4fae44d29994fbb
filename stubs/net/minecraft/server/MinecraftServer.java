// Plain stand-in for Minecraft: the integrated server with its one world, the overworld.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	public final List<ServerPlayerEntity> players = new ArrayList<>();
	private final ServerWorld overworld;

	public MinecraftServer(File worldFolder) {
		overworld = new ServerWorld(this, new File(worldFolder, "data"));
	}

	/**
	 * Yields the overworld alone; Minecraft also loads the nether and the end.
	 */
	public Iterable<ServerWorld> func_212370_w() {
		return Collections.singletonList(overworld);
	}

	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return dimension == overworld.func_234923_W_() ? overworld : null;
	}
}
