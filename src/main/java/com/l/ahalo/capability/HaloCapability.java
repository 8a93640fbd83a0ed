/*
 * Static helpers that read and write a player's two halo flags through the HALO_STATE capability,
 * so callers need not handle a player without that capability.
 */
package com.l.ahalo.capability;

import com.l.ahalo.init.ModCapability;

import net.minecraft.world.entity.player.Player;

public class HaloCapability {
    // 静态方法（用于其他类调用）
    public static boolean isWearingHalo(Player player) {
        // With no capability attached the Optional is empty and the flag reads as false.
        return player.getCapability(ModCapability.HALO_STATE)
                .map(IHaloState::isWearingHalo)
                .orElse(false);
    }

    public static void setWearingHalo(Player player, boolean wearing) {
        // ifPresent makes the write a silent no-op when the player lacks the capability.
        player.getCapability(ModCapability.HALO_STATE)
                .ifPresent(state -> state.setWearingHalo(wearing));
    }

    public static boolean isWearingWeight(Player player) {
        return player.getCapability(ModCapability.HALO_STATE)
                .map(IHaloState::isWearingWeight)
                .orElse(false);
    }

    public static void setWearingWeight(Player player, boolean wearing) {
        player.getCapability(ModCapability.HALO_STATE)
                .ifPresent(state -> state.setWearingWeight(wearing));
    }
}
