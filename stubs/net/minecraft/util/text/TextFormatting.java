// Plain stand-in for Minecraft.
package net.minecraft.util.text;

public enum TextFormatting {
	/**
	 * Only the colours; Minecraft also has styles.
	 */
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

	public String toString() {
		return "\u00a7" + "0123456789abcdef".charAt(ordinal());
	}
}
