// Stand-in for Minecraft's text: a translation key and arguments.
package net.minecraft;

import java.util.Arrays;

public record class_2561(String key, Object... args) {
	public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }

	@Override
	public String toString() { return this.args.length == 0 ? this.key : this.key + Arrays.toString(this.args); }
}
