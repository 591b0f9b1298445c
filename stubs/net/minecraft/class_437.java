// Stand-in for Minecraft's screen.
package net.minecraft;

public class class_437 {
	protected class_310 field_22787;
	protected int field_22789;
	protected int field_22790;

	protected class_437(class_2561 title) {}

	protected void method_25426() {}

	public void method_25393() {}

	public void method_16014(double x, double y) {}

	public void method_25394(class_332 ctx, int mx, int my, float partialTick) {}

	public boolean method_16803(int keyCode, int scanCode, int modifiers) { return false; }

	/**
	 * Always false; Minecraft's closes the screen on Escape.
	 */
	public boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }

	public void method_25419() { this.field_22787.method_1507(null); }
}
