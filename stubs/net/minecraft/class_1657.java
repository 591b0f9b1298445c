// Stand-in for Minecraft's player: its hands; prints the sounds it plays.
package net.minecraft;

public class class_1657 {
	public class_1799 mainHand = class_1799.field_8037;
	public class_1799 offHand = class_1799.field_8037;

	public class_1799 method_6047() { return this.mainHand; }

	public class_1799 method_6079() { return this.offHand; }

	public void method_43077(class_3414 sound) { System.out.println("sound " + sound.id()); }
}
