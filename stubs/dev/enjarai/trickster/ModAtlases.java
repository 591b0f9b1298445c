// Stand-in for Trickster's sprite atlases.
package dev.enjarai.trickster;

import net.minecraft.class_1058;
import net.minecraft.class_2960;

public class ModAtlases {
	public static class Fragment {
		public static final Fragment INSTANCE = new Fragment();

		public class_1058 method_18667(class_2960 id) { return new class_1058(id); }
	}
}
