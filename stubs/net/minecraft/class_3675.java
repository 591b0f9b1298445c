// Stand-in for Minecraft's input utilities.
package net.minecraft;

public class class_3675 {
	public record class_306(int code) {
		public int method_1444() { return this.code; }
	}
}
