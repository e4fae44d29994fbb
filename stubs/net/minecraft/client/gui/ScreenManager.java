// Plain stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	/**
	 * Silently replaces an earlier factory for the type, where Minecraft throws on a duplicate
	 * registration.
	 */
	public static <M extends Container, U extends ContainerScreen<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		FACTORIES.put(type, factory);
	}

	@SuppressWarnings("unchecked")
	public static <M extends Container> ContainerScreen<M> create(M container, PlayerInventory inventory, ITextComponent title) {
		return ((IScreenFactory<M, ?>) FACTORIES.get(container.func_216957_a())).create(container, inventory, title);
	}

	public interface IScreenFactory<T extends Container, U extends ContainerScreen<T>> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
