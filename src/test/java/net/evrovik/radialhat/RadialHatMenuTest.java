/*
 * Drives the radial hat menu through the stub game: each test starts a client from a launch string
 * giving the hat's hand, selected slot and item names. It then feeds key, mouse and draw commands
 * and checks the screen's page and slot, the printed text and the packets sent.
 */
package net.evrovik.radialhat;

import static org.junit.Assert.*;

import dev.enjarai.trickster.net.ModNetworking;
import dev.enjarai.trickster.net.ScrollHatPacket;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.Test;

public class RadialHatMenuTest {
	/**
	 * The channel's own list is never cleared, so it grows across tests; checks use its size at
	 * test start or its last entry.
	 */
	private static final List<Object> SENT = ModNetworking.CHANNEL.sent;

	private class_310 client;

	// Starts the game unless args is null, then runs the commands and returns what they print.
	private String run(String args, String... commands) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		System.setErr(System.out);
		try {
			// An empty string splits to one element, so no hat is given; null args skip the
			// restart and reuse the open screen.
			if (args != null) client = Main.start(args.split(" "));
			for (String command : commands) Main.command(client, command.split(" "));
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString();
	}

	private RadialHatScreen screen() { return (RadialHatScreen) client.field_1755; }

	@Test
	public void startLogsAndRegistersTheBindings() throws Exception {
		assertTrue(run("").contains("I love (clientsided) circles"));
		assertTrue(KeyBindingHelper.CONTROLS.containsAll(List.of(RadialHatMenu.HAT_MENU, RadialHatMenu.PAGE_PREV, RadialHatMenu.PAGE_NEXT)));
		assertEquals("radial-hat:menu", RadialHatMenu.id("menu").toString());
	}

	@Test
	public void altOpensTheMenuOfTheHatInHandOnce() throws Exception {
		run("main 9 A B C D E F G H I J", "press 342");
		assertEquals(1, screen().getPage());

		run("off 0 A", "press 342");
		assertNotNull(screen());

		run("", "press 342");
		assertNull(client.field_1755);

		run("main 0 A", "press 342");
		RadialHatScreen open = screen();
		// While a screen is open, Main sends presses to the screen, so the binding's press is
		// queued by hand before the tick.
		RadialHatMenu.HAT_MENU.presses++;
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		assertSame(open, screen());
	}

	@Test
	public void theMouseAnglePicksASlotSnappingOnAPartFilledLastPage() throws Exception {
		// The stub screen is 320 by 240 and centred at 160,120, so 210,120 lies straight right of
		// centre.
		assertTrue(run("main 0 A B C D", "press 342", "mouse 210 120").contains("sound"));
		assertEquals(2, screen().getSlot());
		assertEquals("", run(null, "mouse 210 121"));
		run(null, "mouse 200 80");
		assertEquals(1, screen().getSlot());

		// 122,152 is 38 left of and 32 below the centre; 122,88 is 38 left of and 32 above it.
		run(null, "mouse 122 152");
		assertEquals(3, screen().getSlot());
		run(null, "mouse 122 88");
		assertEquals(0, screen().getSlot());
	}

	@Test
	public void qAndETurnPagesWrappingBothWays() throws Exception {
		assertTrue(run("main 0 A B C D E F G H I J", "press 342", "press 81").contains("sound"));
		assertEquals(1, screen().getPage());
		run(null, "press 69");
		assertEquals(0, screen().getPage());

		assertFalse(run("main 0 A", "press 342", "press 69").contains("sound"));
	}

	@Test
	public void theToggleKeyOpensTheMenuAndClosesIt() throws Exception {
		// With no screen open, the press reaches the rebound binding; releasing Alt then leaves
		// the menu open.
		run("main 0 A B C", "bind key.radial-hat.toggle_menu 84", "press 84", "release 342", "mouse 210 120");
		assertEquals(2, screen().getSlot());
		run(null, "press 84");
		assertNull(client.field_1755);
		// The amount is relative: chosen slot 2 minus selected slot 0.
		assertEquals(new ScrollHatPacket(2f, true), SENT.get(SENT.size() - 1));
	}

	@Test
	public void drawShowsTheCirclesItemsAndLines() throws Exception {
		String out = run("main 1 A B C", "press 342", "mouse 210 120", "draw");
		// A 128-pixel circle centred at 160,120 starts at 96,56.
		assertTrue(out.contains("circle_48 at 96,56 size 128x128 colour [1.0, 1.0, 1.0, 0.2]"));
		assertTrue(out.contains("[1.0, 1.0, 1.0, 0.7]\nitem A at 173,51"));
		assertTrue(out.contains("[0.5, 0.5, 1.0, 0.7]\nitem B"));
		assertTrue(out.contains("[1.0, 1.0, 1.0, 1.0]\nitem C"));
		// Text lines step down by 8 from 208; an empty hat gives no hovered-item line.
		assertTrue(out.endsWith("slot[2] centred at 160,208\ntext radial-hat.menu.hovered_item[C] centred at 160,216\ntext radial-hat.menu.page[1, 1] centred at 160,224\n"));
		assertTrue(run("main 0", "press 342", "draw").endsWith("slot[0] centred at 160,208\ntext radial-hat.menu.page[1, 1] centred at 160,224\n"));
	}

	@Test
	public void releasingAltSendsTheChangeOnlyWhenTheSlotChanged() throws Exception {
		int sent = SENT.size();
		assertTrue(run("main 4 A B C D E", "press 342", "mouse 210 120", "release 342").contains("sound"));
		assertNull(client.field_1755);
		// Choosing slot 2 when slot 4 is selected gives -2.
		assertEquals(List.of(new ScrollHatPacket(-2f, true)), SENT.subList(sent, SENT.size()));

		run("main 2 A B C", "press 342", "mouse 210 120", "release 342");
		// Choosing the already selected slot adds no packet.
		assertEquals(sent + 1, SENT.size());
	}
}
