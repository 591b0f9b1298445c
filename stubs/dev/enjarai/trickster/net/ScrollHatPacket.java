// Stand-in for Trickster's hat scroll packet.
package dev.enjarai.trickster.net;

public record ScrollHatPacket(float amount, boolean relative) {}
