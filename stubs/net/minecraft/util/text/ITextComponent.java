// Plain stand-in for Minecraft.
package net.minecraft.util.text;

public interface ITextComponent extends ITextProperties {
}
