// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
	public class_1657 field_1724;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();

	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		System.out.println("screen " + (screen == null ? "closed" : "opened: " + screen.getClass().getSimpleName()));

		if (screen != null) {
			screen.field_22787 = this;
			// Fixed at 320 by 240, unlike Minecraft's scaled window size.
			screen.field_22789 = 320;
			screen.field_22790 = 240;
			screen.method_25426();
		}
	}
}
