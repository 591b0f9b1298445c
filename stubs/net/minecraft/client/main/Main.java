// Stand-in for the game's start: loads the mod, puts a hat in hand and runs a tick per command.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import dev.enjarai.trickster.item.component.ModComponents;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public class Main {
	/**
	 * Reads one command per input line, unlike Minecraft's main, which parses launch options and
	 * runs the game.
	 */
	public static void main(String[] args) throws Exception {
		class_310 client = start(args);
		new BufferedReader(new InputStreamReader(System.in)).lines().filter(line -> !line.isBlank()).forEach(line -> command(client, line.trim().split("\\s+")));
	}

	public static class_310 start(String... args) throws Exception {
		class_310 client = new class_310();
		client.field_1724 = new class_1657();

		if (args.length > 1) {
			class_1799 hat = new class_1799("hat");
			hat.set(ModComponents.SELECTED_SLOT, Integer.parseInt(args[1]));
			hat.set(class_9334.field_49622, new class_9288(Arrays.stream(args, 2, args.length).map(class_1799::new).toList()));

			if (args[0].equals("main")) client.field_1724.mainHand = hat;
			else client.field_1724.offHand = hat;
		}

		try (var json = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))) {
			for (JsonElement entrypoint : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
				((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
			}
		}
		return client;
	}

	public static void command(class_310 client, String... args) {
		class_437 screen = client.field_1755;

		if (args[0].equals("bind")) KeyBindingHelper.CONTROLS.stream().filter(binding -> binding.translationKey.equals(args[1])).forEach(binding -> binding.code = Integer.parseInt(args[2]));
		else if (screen == null) {
			if (args[0].equals("press")) KeyBindingHelper.CONTROLS.stream().filter(binding -> binding.code == Integer.parseInt(args[1])).forEach(binding -> binding.presses++);
		} else switch (args[0]) {
			case "press" -> screen.method_25404(Integer.parseInt(args[1]), 0, 0);
			case "release" -> screen.method_16803(Integer.parseInt(args[1]), 0, 0);
			case "mouse" -> screen.method_16014(Double.parseDouble(args[1]), Double.parseDouble(args[2]));
			case "draw" -> screen.method_25394(new class_332(), 0, 0, 0f);
		}
		// One end tick per command, where the game ticks on a timer.
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
	}
}
