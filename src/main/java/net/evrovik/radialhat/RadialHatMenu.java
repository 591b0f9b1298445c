/*
 * Registers four key bindings for the radial hat menu and, at the end of every client tick, opens
 * a RadialHatScreen for the held hat when the hold key or the toggle key has been pressed. openHat
 * checks the main hand first and then the off hand. It opens the screen only when the stack
 * carries both the selected-slot component and a container component, and no radial screen is
 * already showing. The hold key passes keepOpen false, so releasing it closes the menu. The toggle
 * key passes true, so the menu stays until the toggle key is pressed again.
 */
package net.evrovik.radialhat;

import dev.enjarai.trickster.item.component.ModComponents;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_9334;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class RadialHatMenu implements ClientModInitializer {
	public static final String MOD_ID = "radial-hat";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_304 HAT_MENU = new class_304("key.radial-hat.open_menu", GLFW.GLFW_KEY_LEFT_ALT, "key.categories.radial-hat");

	public static final class_304 PAGE_PREV = new class_304("key.radial-hat.prev_page", GLFW.GLFW_KEY_Q, "key.categories.radial-hat");
	public static final class_304 PAGE_NEXT = new class_304("key.radial-hat.next_page", GLFW.GLFW_KEY_E, "key.categories.radial-hat");
	/**
	 * A key code of -1 leaves the toggle binding unbound until the player assigns a key.
	 */
	public static final class_304 TOGGLE_MENU = new class_304("key.radial-hat.toggle_menu", -1, "key.categories.radial-hat");

	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

	@Override
	public void onInitializeClient() {
		LOGGER.info("I love (clientsided) circles");

		KeyBindingHelper.registerKeyBinding(HAT_MENU);
		KeyBindingHelper.registerKeyBinding(TOGGLE_MENU);

		KeyBindingHelper.registerKeyBinding(PAGE_NEXT);
		KeyBindingHelper.registerKeyBinding(PAGE_PREV);

		// If both keys fire in the same tick, the second openHat call finds a RadialHatScreen
		// already showing and does nothing.
		ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
			if (HAT_MENU.method_1436()) {
				openHat(client, false);
			}
			if (TOGGLE_MENU.method_1436()) {
				openHat(client, true);
			}
		});
	}

	private void openHat(class_310 client, boolean keepOpen) {
		class_1657 player = client.field_1724;
		if (player != null) {
			class_1799 item = player.method_6047();

			// fall back to the off hand if the main hand holds no hat
			if (!item.method_57826(ModComponents.SELECTED_SLOT)) {
				item = player.method_6079();
			}

			// The container component is required because the screen reads the items it draws from
			// that component.
			if (item.method_57826(ModComponents.SELECTED_SLOT) && !(client.field_1755 instanceof RadialHatScreen) && item.method_57826(class_9334.field_49622)) {
				client.method_1507(new RadialHatScreen(item.method_7954(), item, keepOpen));
			}
		}
	}
}
