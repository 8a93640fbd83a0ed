/*
 * Charm whose curioTick runs on the server only, throttles each wearer by game time, then attacks
 * every qualifying living entity around them. The stage fixed at construction picks the range and
 * speed config values, and lastRound, keyed by player UUID, is the only state kept between ticks.
 */
package com.l.ahalo.Item;

import com.l.ahalo.config.AHaloConfig;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

// While worn, attacks what targets the wearer and any forced type in range, stageNSpeed rounds a second.
public class AutoAttackCharmItem extends Item implements ICurioItem {
    /**
     * Stages 1 and 2 read their own configs; any other value falls through to the stage 3 values.
     */
    private final int stage;

    // Game time of each wearer's last round of attacks.
    private final Map<UUID, Long> lastRound = new ConcurrentHashMap<>();

    public AutoAttackCharmItem(Item.Properties properties, int stage) {
        super(properties);
        this.stage = stage;
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        if (!(slotContext.entity() instanceof Player player) || player.m_9236_().m_5776_()) return;
        double range = (stage == 1 ? AHaloConfig.STAGE1_AOE_RANGE : stage == 2 ? AHaloConfig.STAGE2_AOE_RANGE : AHaloConfig.STAGE3_AOE_RANGE).get();
        double speed = (stage == 1 ? AHaloConfig.STAGE1_SPEED : stage == 2 ? AHaloConfig.STAGE2_SPEED : AHaloConfig.STAGE3_SPEED).get();
        long now = player.m_9236_().m_46467_();
        Long last = lastRound.get(player.m_20148_());
        // Rounds are 20 / speed ticks apart, as a second is 20 ticks: speed 1 waits 20 ticks and
        // speed 2 waits 10, while a player with no entry yet attacks at once.
        if (last != null && now - last < 20 / speed) return;

        // The wearer's box is grown by range on every side; a match is alive, not the wearer, and
        // either a mob targeting the wearer or an entity whose type id string is in the forced
        // list.
        List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range),
                e -> e != player && e.m_6084_() && (e instanceof Mob mob && mob.m_5448_() == player
                        || AHaloConfig.getForceTargets().contains(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())))));
        // The time is stored only after a round that found targets, so the first target to appear
        // later is attacked without waiting.
        if (targets.isEmpty()) return;
        lastRound.put(player.m_20148_(), now);
        targets.forEach(player::m_5706_);
    }
}
