// Plain stand-in for Minecraft: drawing a text prints it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;

public class FontRenderer {
	public int func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
		System.out.println(text.getString());
		return 0;
	}

	public int func_238414_a_(ITextProperties text) {
		// Six per character, unlike Minecraft's per-glyph widths.
		return text.getString().length() * 6;
	}
}
