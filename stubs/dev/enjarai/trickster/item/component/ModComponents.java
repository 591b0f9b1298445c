// Stand-in for Trickster's data components.
package dev.enjarai.trickster.item.component;

import net.minecraft.class_9331;

public class ModComponents {
	public static final class_9331<Integer> SELECTED_SLOT = new class_9331<>();
}
