// Plain stand-in for Minecraft.
package net.minecraft.util;

public class RegistryKey<T> {
	private final ResourceLocation location;

	public RegistryKey(ResourceLocation location) {
		this.location = location;
	}

	public String toString() {
		// Gives only the location; Minecraft's also names the registry.
		return location.toString();
	}
}
