// Stand-in for Trickster's channel and the game's server: prints and keeps each packet.
package dev.enjarai.trickster.net;

import java.util.ArrayList;
import java.util.List;

public class ModNetworking {
	public static final Channel CHANNEL = new Channel();

	public static class Channel {
		public final List<Object> sent = new ArrayList<>();

		public Channel clientHandle() { return this; }

		public void send(Object packet) {
			System.out.println("send " + packet);
			this.sent.add(packet);
		}
	}
}
