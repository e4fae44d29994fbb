// Plain stand-in for Minecraft: binding looks the texture up among the resources.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation resource) {
		if (TextureManager.class.getClassLoader().getResource("assets/" + resource.getNamespace() + "/" + resource.getPath()) == null)
			System.out.println("Failed to load texture: " + resource);
	}
}
