// Plain stand-in for Minecraft: the key resolves from the loaded language, or shows as itself.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class TranslationTextComponent extends TextComponent {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String key;

	public TranslationTextComponent(String key) {
		this.key = key;
	}

	public String getUnformattedComponentText() {
		return LANGUAGE.getOrDefault(key, key);
	}
}
