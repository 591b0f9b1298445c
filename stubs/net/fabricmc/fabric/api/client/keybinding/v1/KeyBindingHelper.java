// Stand-in for Fabric API's key binding helper: the game's controls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_304;
import net.minecraft.class_3675;

public final class KeyBindingHelper {
	public static final Set<class_304> CONTROLS = new LinkedHashSet<>();

	/**
	 * Repeats are ignored here; Fabric throws on them.
	 */
	public static class_304 registerKeyBinding(class_304 binding) {
		CONTROLS.add(binding);
		return binding;
	}

	public static class_3675.class_306 getBoundKeyOf(class_304 binding) { return new class_3675.class_306(binding.code); }
}
