// Stand-in for Minecraft's draw context: prints what it draws and where.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;

public class class_332 {
	public void method_25298(int x, int y, int z, int width, int height, class_1058 sprite) {
		System.out.println("sprite " + sprite.id() + " at " + x + "," + y + " size " + width + "x" + height + " colour " + Arrays.toString(RenderSystem.shaderColor));
	}

	public void method_51427(class_1799 stack, int x, int y) {
		System.out.println("item " + stack + " at " + x + "," + y);
	}

	/**
	 * Ignores the colour, which Minecraft draws the text in.
	 */
	public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
		System.out.println("text " + text + " centred at " + centerX + "," + y);
	}
}
