// Stand-in for Minecraft's item stack: a name and data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799("air");

	private final String name;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(String name) { this.name = name; }

	public <T> void set(class_9331<T> type, T value) { this.components.put(type, value); }

	public boolean method_57826(class_9331<?> type) { return this.components.containsKey(type); }

	public <T> T method_57824(class_9331<T> type) { return (T) this.components.get(type); }

	/**
	 * Only the shared empty stack counts; Minecraft's isEmpty also checks item and count.
	 */
	public boolean method_7960() { return this == field_8037; }

	public class_2561 method_7964() { return class_2561.method_43469(this.name); }

	public class_2561 method_7954() { return this.method_7964(); }

	@Override
	public String toString() { return this.name; }
}
