// Stand-in for Minecraft's sound events, each named by its field.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_17481 = new class_3414("field_17481");
	public static final class_3414 field_15038 = new class_3414("field_15038");
	public static final class_3414 field_14770 = new class_3414("field_14770");
}
