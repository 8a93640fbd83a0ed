/*
 * Throttles damage dealt by players wearing a halo. At the head of LivingEntity.hurt it finds the
 * player behind the damage, either directly or as a projectile's owner. If that player's last
 * accepted hit was fewer than 20 ticks earlier, it cancels the hit and returns false. Accepted
 * hits are recorded per player UUID in one static concurrent map that all entities share.
 */
package com.l.ahalo.mixin;

import com.l.ahalo.capability.HaloCapability;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityHurtMixin {

    /**
     * Holds the tick of each halo wearer's last hit that was let through. It is static, so every
     * LivingEntity reads and writes the same map.
     */
    @Unique
    private static final Map<UUID, Long> LAST_ATTACK_TICK = new ConcurrentHashMap<>();

    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void ah$checkAttackCooldown(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        Player attacker = alpha_halo_0_0_6$getPlayerAttacker(source);
        if (attacker != null && HaloCapability.isWearingHalo(attacker)) {
            if (attacker.m_9236_().m_5776_()) return;
            long currentTick = attacker.m_9236_().m_46467_();
            UUID id = attacker.m_20148_();
            Long lastTick = LAST_ATTACK_TICK.get(id);
            // With a last hit at tick 100, hits at ticks 101 to 119 are cancelled and tick 120
            // passes, because 120 - 100 = 20. Only accepted hits update the tick, so blocked
            // attempts do not extend the wait.
            if (lastTick != null && currentTick - lastTick < 20) {
                cir.setReturnValue(false);
                return;
            }
            LAST_ATTACK_TICK.put(id, currentTick);
        }
    }

    @Unique
    private static Player alpha_halo_0_0_6$getPlayerAttacker(DamageSource source) {
        // The check on m_7639_ comes first. Failing that, a Projectile from m_7640_ counts when
        // its m_19749_ is a Player. Any other source yields null, which leaves the hit untouched.
        if (source.m_7639_() instanceof Player player) return player;
        if (source.m_7640_() instanceof Projectile projectile && projectile.m_19749_() instanceof Player owner) {
            return owner;
        }
        return null;
    }
}
