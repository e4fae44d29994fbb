// Plain stand-in for Minecraft: drawing a button prints its label.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public class Button {
	private final ITextComponent message;
	private final IPressable onPress;

	/**
	 * Position and size are dropped, so only onPress can trigger it.
	 */
	public Button(int x, int y, int width, int height, ITextComponent title, IPressable pressedAction) {
		this.message = title;
		this.onPress = pressedAction;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		if (!message.getString().isEmpty())
			System.out.println("[" + message.getString() + "]");
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
