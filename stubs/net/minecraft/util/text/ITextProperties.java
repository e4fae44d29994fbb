// Plain stand-in for Minecraft.
package net.minecraft.util.text;

public interface ITextProperties {
	String getString();
}
