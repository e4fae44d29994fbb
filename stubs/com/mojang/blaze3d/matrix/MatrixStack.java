// Plain stand-in for Minecraft (Blaze3d).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
