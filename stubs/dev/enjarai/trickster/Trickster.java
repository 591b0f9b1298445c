// Stand-in for Trickster's main class.
package dev.enjarai.trickster;

import net.minecraft.class_2960;

public class Trickster {
	public static class_2960 id(String path) { return class_2960.method_60655("trickster", path); }
}
