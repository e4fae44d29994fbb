// Plain stand-in for Minecraft (Blaze3d): nothing is rendered.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void color4f(float r, float g, float b, float a) {
	}

	public static void disableTexture() {
	}

	public static void enableTexture() {
	}

	public static void pushMatrix() {
	}

	public static void popMatrix() {
	}

	public static void translatef(float x, float y, float z) {
	}
}
