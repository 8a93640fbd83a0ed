package com.l.ahalo.Handler;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

public class SleepEventHandler {
    // Halo wearers in bed who may not count as asleep; read from the mixins.
    public static final Set<UUID> BLOCKED_SLEEPERS = ConcurrentHashMap.newKeySet();

    // The game's own bed check box: 8 blocks each way across, 5 up and down.
    public static boolean hasNearbyLivingEntities(ServerPlayer player) {
        double x = player.m_20185_(), y = player.m_20186_(), z = player.m_20189_();
        AABB box = new AABB(x - 8, y - 5, z - 8, x + 8, y + 5, z + 8);
        // Any living entity except the sleeper counts, so another player or a passive animal
        // blocks as well as a monster.
        return !player.m_9236_().m_6443_(LivingEntity.class, box, e -> e != player).isEmpty();
    }
}
