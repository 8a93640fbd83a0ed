/*
 * Runs after LivingEntity.eat returns and only acts on players wearing a halo. For each such meal
 * it calls m_38717_ with 0 and caps m_38702_ at 16, counting each capped meal per player UUID. On
 * the fifth capped meal it messages the player, reapplies MobEffects.f_19604_ for 100 ticks and
 * resets the count. A ServerPlayer is then sent a health packet so the client sees the new food
 * values.
 */
package com.l.ahalo.mixin;

import com.l.ahalo.capability.HaloCapability;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundSetHealthPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class PlayerFoodMixin {

    /**
     * Counts capped meals per player UUID. It is a plain static HashMap, so the count is shared
     * across all instances.
     */
    @Unique
    private static final Map<UUID, Integer> OVER_EAT_COUNTER = new HashMap<>();

    @Inject(method = "eat", at = @At("RETURN"))
    private void ah$onEat(Level level, ItemStack food, CallbackInfoReturnable<ItemStack> cir) {
        // eat belongs to LivingEntity, so any eater that is not a Player is ignored here.
        if ((Object) this instanceof Player player) {
            if (player.m_9236_().m_5776_()) return;

            boolean isWearingHalo = HaloCapability.isWearingHalo(player);
            if (!isWearingHalo) {
                // Any meal eaten without the halo discards the count, so the five capped meals
                // restart from zero.
                OVER_EAT_COUNTER.remove(player.m_20148_());
                return;
            }

            FoodData foodData = player.m_36324_();

            // 每次进食后立刻清空饱和度
            foodData.m_38717_(0.0F);

            // 饱食度超过16时，限制在16以内
            if (foodData.m_38702_() > 16) {
                // A value of 19 becomes 16 and counts as one over-eat. A value of exactly 16 is
                // not capped and leaves the count unchanged.
                foodData.m_38705_(16);

                // 累计过度进食记录
                UUID id = player.m_20148_();
                // Meals that stay at or below 16 neither raise nor reset the count, so the five
                // capped meals need not be consecutive.
                int count = OVER_EAT_COUNTER.getOrDefault(id, 0) + 1;
                OVER_EAT_COUNTER.put(id, count);

                // 若过度进食达到5次，施加饥饿效果
                if (count >= 5) {
                    player.m_5661_(Component.m_237115_("message.a_halo.cant_eat"), true);

                    // 移除饥饿（防止叠加）
                    if (player instanceof ServerPlayer serverPlayer) {
                        player.m_21195_(MobEffects.f_19604_);
                        // Removing the effect first, and telling the client with a removal packet,
                        // means the next call adds a fresh 100-tick instance.
                        serverPlayer.f_8906_.m_9829_(new ClientboundRemoveMobEffectPacket(player.m_19879_(), MobEffects.f_19604_));
                    }

                    // 施加饥饿效果
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));

                    // 重置计数
                    OVER_EAT_COUNTER.put(id, 0);
                }
            }

            // 服务端同步状态给客户端
            if (player instanceof ServerPlayer serverPlayer) {
                // Sent after every halo meal, capped or not. The arguments are m_21223_ followed
                // by the two food values read after the changes above.
                serverPlayer.f_8906_.m_9829_(new ClientboundSetHealthPacket(
                        serverPlayer.m_21223_(),
                        serverPlayer.m_36324_().m_38702_(),
                        serverPlayer.m_36324_().m_38722_()
                ));
            }
        }
    }
}
