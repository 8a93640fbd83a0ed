/*
 * For any ServerPlayer whose UUID is in SleepEventHandler.BLOCKED_SLEEPERS, cancels
 * Player.isSleepingLongEnough and returns false. A sleeper blocked by ServerPlayerMixin therefore
 * never counts as having slept long enough until removed from that set.
 */
package com.l.ahalo.mixin;

import com.l.ahalo.Handler.SleepEventHandler;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerMixin {

    @Inject(method = "isSleepingLongEnough", at = @At("HEAD"), cancellable = true)
    private void ah$checkBlocked(CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.m_9236_().m_5776_()) return;
            if (SleepEventHandler.BLOCKED_SLEEPERS.contains(serverPlayer.m_20148_())) {
                cir.setReturnValue(false);
            }
        }
    }
}
