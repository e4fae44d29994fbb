// Plain stand-in for Minecraft: the client, with its player, world and open screen, beside the integrated server.
package net.minecraft.client;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	public MinecraftServer integratedServer;
	public World world;
	public PlayerEntity player;
	public ContainerScreen<?> currentScreen;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	public void displayGuiScreen(ContainerScreen<?> screen) {
		currentScreen = screen;
		// Uses a fixed 427 by 240 size instead of the scaled window size, and never closes the old
		// screen.
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}
}
