// Stand-in for Minecraft's key binding: its name, key code and unread presses.
package net.minecraft;

public class class_304 {
	public final String translationKey;
	public int code;
	public int presses;

	/**
	 * The category is dropped here; Minecraft's key binding keeps it.
	 */
	public class_304(String translationKey, int code, String category) {
		this.translationKey = translationKey;
		this.code = code;
	}

	public boolean method_1436() {
		if (this.presses == 0) return false;

		this.presses--;
		return true;
	}
}
