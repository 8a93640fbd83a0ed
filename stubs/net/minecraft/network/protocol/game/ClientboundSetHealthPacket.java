// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

public record ClientboundSetHealthPacket(float health, int food, float saturation) {}
