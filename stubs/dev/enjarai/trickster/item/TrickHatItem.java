// Stand-in for Trickster's hat item.
package dev.enjarai.trickster.item;

import dev.enjarai.trickster.item.component.ModComponents;

import net.minecraft.class_1799;
import net.minecraft.class_9334;

public class TrickHatItem {
	public static int getMaxSlot(class_1799 hat) { return (int) hat.method_57824(class_9334.field_49622).method_57489().count(); }

	public static int getSelectedSlot(class_1799 hat) { return hat.method_57824(ModComponents.SELECTED_SLOT); }
}
