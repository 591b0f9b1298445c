// Stand-in for Minecraft's math helper.
package net.minecraft;

public class class_3532 {
	public static int method_15387(int value, int mod) { return Math.floorMod(value, mod); }

	public static double method_15367(double value, double mod) { return (value % mod + mod) % mod; }

	public static int method_15357(double value) { return (int) Math.floor(value); }

	public static double method_15349(double y, double x) { return Math.atan2(y, x); }

	/**
	 * Exact sine, unlike Minecraft's lookup table; cosine likewise.
	 */
	public static float method_15374(float value) { return (float) Math.sin(value); }

	public static float method_15362(float value) { return (float) Math.cos(value); }
}
