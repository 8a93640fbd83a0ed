// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;
import net.minecraft.world.effect.MobEffect;

public record ClientboundRemoveMobEffectPacket(int entityId, MobEffect effect) {}
