/*
 * Keeps SleepEventHandler.BLOCKED_SLEEPERS up to date through the ServerPlayer sleep cycle. After
 * startSleepInBed, a halo wearer for whom m_5803_ holds is added and messaged whenever
 * hasNearbyLivingEntities reports others nearby. Every 100th tick a blocked sleeper is rechecked
 * and released once the halo is gone or nobody is near. stopSleepInBed is cancelled at its head
 * for a blocked player when wakeImmediately is set and m_9232_ is false. Every call that runs to
 * completion removes the UUID.
 */
package com.l.ahalo.mixin;

import com.l.ahalo.Handler.SleepEventHandler;
import com.l.ahalo.capability.HaloCapability;
import com.mojang.datafixers.util.Either;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin {

    @Inject(method = "startSleepInBed", at = @At("RETURN"))
    private void ah$onStartSleep(BlockPos pos, CallbackInfoReturnable<Either<Player.BedSleepingProblem, Unit>> cir) {
        ServerPlayer self = (ServerPlayer) (Object) this;
        if (self.m_9236_().m_5776_()) return;

        // Because this is checked at RETURN, it reads m_5803_ after startSleepInBed has run, so
        // the player is only added when that holds at the end of the call.
        if (HaloCapability.isWearingHalo(self) && self.m_5803_()) {
            if (SleepEventHandler.hasNearbyLivingEntities(self)) {
                SleepEventHandler.BLOCKED_SLEEPERS.add(self.m_20148_());
                self.m_5661_(Component.m_237115_("message.a_halo.cannot_sleep_others_watching"), true);
            }
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void ah$onTick(CallbackInfo ci) {
        ServerPlayer self = (ServerPlayer) (Object) this;
        if (self.m_9236_().m_5776_()) return;

        if (self.m_5803_() && SleepEventHandler.BLOCKED_SLEEPERS.contains(self.m_20148_())) {
            // Scanning for nearby entities only when f_19797_ is a multiple of 100 (for example
            // 100, 200, 300) spreads out the cost. As a result, a player can stay listed for up to
            // 99 ticks after the conditions clear.
            if (self.f_19797_ % 100 == 0) {
                if (!HaloCapability.isWearingHalo(self) || !SleepEventHandler.hasNearbyLivingEntities(self)) {
                    SleepEventHandler.BLOCKED_SLEEPERS.remove(self.m_20148_());
                }
            }
        }
    }

    @Inject(method = "stopSleepInBed", at = @At("HEAD"), cancellable = true)
    private void ah$onStopSleepHead(boolean wakeImmediately, boolean updateLevel, CallbackInfo ci) {
        ServerPlayer self = (ServerPlayer) (Object) this;
        if (self.m_9236_().m_5776_()) return;

        if (wakeImmediately && !self.m_9232_() && SleepEventHandler.BLOCKED_SLEEPERS.contains(self.m_20148_())) {
            // Cancelling at HEAD skips the whole method, including the RETURN injector below, so
            // the UUID stays in the set. Calls with wakeImmediately false, or with m_9232_ true,
            // run normally.
            ci.cancel();
        }
    }

    @Inject(method = "stopSleepInBed", at = @At("RETURN"))
    private void ah$onStopSleepReturn(boolean wakeImmediately, boolean updateLevel, CallbackInfo ci) {
        ServerPlayer self = (ServerPlayer) (Object) this;
        if (self.m_9236_().m_5776_()) return;
        // Removal is unconditional, so any completed stopSleepInBed clears the block, whatever
        // caused it.
        SleepEventHandler.BLOCKED_SLEEPERS.remove(self.m_20148_());
    }
}
