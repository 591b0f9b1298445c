// Stand-in for Minecraft's render state: keeps the shader colour.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static float[] shaderColor = {1f, 1f, 1f, 1f};

	/**
	 * These do nothing here, unlike Minecraft's, which change the render state.
	 */
	public static void enableBlend() {}

	public static void disableBlend() {}

	public static void enableDepthTest() {}

	public static void disableDepthTest() {}

	public static void setShaderColor(float r, float g, float b, float a) { shaderColor = new float[] {r, g, b, a}; }
}
