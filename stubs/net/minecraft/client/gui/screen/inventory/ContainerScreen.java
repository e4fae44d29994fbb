// Plain stand-in for Minecraft: rendering draws the background layer, the foreground layer, then the buttons.
package net.minecraft.client.gui.screen.inventory;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> {
	public final List<Button> buttons = new ArrayList<>();
	protected final T field_147002_h;
	protected final FontRenderer field_230712_o_ = new FontRenderer();
	protected int field_146999_f = 176, field_147000_g = 166;
	protected int field_147003_i, field_147009_r;
	public int field_230708_k_, field_230709_l_;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		this.field_147002_h = container;
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		field_230708_k_ = width;
		field_230709_l_ = height;
		field_147003_i = (width - field_146999_f) / 2;
		field_147009_r = (height - field_147000_g) / 2;
		// Unlike Minecraft, this does not go on to call a no-argument init hook.
		buttons.clear();
	}

	protected <B extends Button> B func_230480_a_(B button) {
		buttons.add(button);
		return button;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
		func_230451_b_(matrixStack, mouseX, mouseY);
		// No slots or items are drawn, and buttons come after the foreground layer, whereas
		// Minecraft draws them before it.
		buttons.forEach(button -> button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks));
	}

	public void func_230446_a_(MatrixStack matrixStack) {
	}

	protected void func_230459_a_(MatrixStack matrixStack, int x, int y) {
	}

	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y);

	protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {
	}

	public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
	}

	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth,
			int textureHeight) {
	}
}
