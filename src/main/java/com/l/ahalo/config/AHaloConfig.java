/*
 * Builds the mod's server and client Forge config specs in one static block and exposes their
 * values. Server values cover per-stage AOE range, attacks per second, force-target entity ids and
 * upgrade material item ids; client values cover step, speed, swim and mining limits. The three id
 * lists are copied into HashSets on first request and reused until clearCache sets them back to
 * null, so a changed list is seen only after that call. register must run for either spec to be
 * attached to the mod.
 */
package com.l.ahalo.config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class AHaloConfig {
    // 配置节点定义
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final ForgeConfigSpec CLIENT_SPEC;

    // 光环范围配置
    public static final ForgeConfigSpec.DoubleValue STAGE1_AOE_RANGE;
    public static final ForgeConfigSpec.DoubleValue STAGE2_AOE_RANGE;
    public static final ForgeConfigSpec.DoubleValue STAGE3_AOE_RANGE;

    // 攻击速度配置
    public static final ForgeConfigSpec.DoubleValue STAGE1_SPEED;
    public static final ForgeConfigSpec.DoubleValue STAGE2_SPEED;
    public static final ForgeConfigSpec.DoubleValue STAGE3_SPEED;

    // 强制目标列表与升级材料列表
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> FORCE_TARGETS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> UPGRADE_MATERIAL_1_TO_2;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> UPGRADE_MATERIAL_2_TO_3;


    // 客户端配置
    public static final ForgeConfigSpec.DoubleValue MAX_STEP;
    public static final ForgeConfigSpec.DoubleValue MAX_SPEED;
    public static final ForgeConfigSpec.DoubleValue MAX_SWIM;
    public static final ForgeConfigSpec.DoubleValue MINING_SPEED;


    // 缓存解析后的数据
    private static Set<String> forceTargetSet = null;
    private static Set<String> upgrade1to2Set = null;
    private static Set<String> upgrade2to3Set = null;


    static {
        // Server 配置构建器
        ForgeConfigSpec.Builder serverBuilder = new ForgeConfigSpec.Builder();

        // 1. 光环范围配置
        STAGE1_AOE_RANGE = serverBuilder
                .comment("Range in blocks for stage 1 AOE attack.")
                .defineInRange("stage1AoeRange", 8.0, 2.0, 256.0);

        // Each defineInRange call takes a name, default, minimum and maximum, so stage 2 defaults
        // to 16 blocks within 2 to 256, double stage 1's 8, and stage 3 doubles again to 32.
        STAGE2_AOE_RANGE = serverBuilder
                .comment("Range in blocks for stage 2 AOE attack.")
                .defineInRange("stage2AoeRange", 16.0, 2.0, 256.0);

        STAGE3_AOE_RANGE = serverBuilder
                .comment("Range in blocks for stage 3 AOE attack.")
                .defineInRange("stage3AoeRange", 32.0, 2.0, 256.0);

        // 2. 攻击速度配置
        STAGE1_SPEED = serverBuilder
                .comment("Max attacks per second for Stage 1.")
                .defineInRange("stage1Speed", 1.0, 0.1, 20.0);

        // Speeds are attacks per second, limited to 0.1 through 20, with defaults rising 1.0, 2.5
        // and 4.0 across the stages.
        STAGE2_SPEED = serverBuilder
                .comment("Max attacks per second for Stage 2.")
                .defineInRange("stage2Speed", 2.5, 0.1, 20.0);

        STAGE3_SPEED = serverBuilder
                .comment("Max attacks per second for Stage 3.")
                .defineInRange("stage3Speed", 4.0, 0.1, 20.0);

        // 3. 强制目标配置（字符串列表）
        FORCE_TARGETS = serverBuilder
                .comment("Entities that will always be attacked regardless of aggro.")
                .defineListAllowEmpty("forceTargets",
                        List.of("minecraft:wither"),
                        (obj) -> obj instanceof String && ((String) obj).contains(":"));


        // 4. 升级材料配置
        UPGRADE_MATERIAL_1_TO_2 = serverBuilder
                .comment("Items that can be combined with stage1 charm to upgrade to stage2.")
                .defineListAllowEmpty("upgradeMaterial1to2",
                        List.of("minecraft:nether_star"),
                        (obj) -> obj instanceof String && ((String) obj).contains(":"));

        // Each list may be empty, and every element must be a String containing a colon, so
        // "minecraft:dragon_egg" passes the validator while "dragon_egg" fails it.
        UPGRADE_MATERIAL_2_TO_3 = serverBuilder
                .comment("Items that can be combined with stage2 charm to upgrade to stage3.")
                .defineListAllowEmpty("upgradeMaterial2to3",
                        List.of("minecraft:dragon_egg"),
                        (obj) -> obj instanceof String && ((String) obj).contains(":"));

        // The server entries are frozen into their own spec here, and the client entries go into a
        // separate builder so each spec can be registered under its own config type.
        SERVER_SPEC = serverBuilder.build();

        // Client 配置构建器
        ForgeConfigSpec.Builder clientBuilder = new ForgeConfigSpec.Builder();

        // 客户端配置
        MAX_STEP = clientBuilder
                .comment("Maximum step height (client-side).")
                .defineInRange("maxStep", 1.0, 0.0, 10.0);

        MAX_SPEED = clientBuilder
                .comment("Maximum movement speed (client-side).")
                .defineInRange("maxSpeed", 0.2, 0.0, 10.0);

        MAX_SWIM = clientBuilder
                .comment("Maximum swim speed (client-side).")
                .defineInRange("maxSwim", 3.0, 0.0, 20.0);

        MINING_SPEED = clientBuilder
                .comment("Maximum mining speed (client-side).")
                .defineInRange("miningSpeed", 20.0, 1.0, 100.0);

        CLIENT_SPEC = clientBuilder.build();

        // 初始化缓存
        forceTargetSet = null;
        upgrade1to2Set = null;
        upgrade2to3Set = null;
    }

    // 获取强制目标HashSet
    public static Set<String> getForceTargets() {
        if (forceTargetSet == null) {
            // Copying into a HashSet collapses duplicate entries and turns lookups into set
            // membership; the same set instance is handed to every caller until clearCache runs.
            forceTargetSet = new HashSet<>(FORCE_TARGETS.get());
        }
        return forceTargetSet;
    }

    // 获取1→2升级材料HashSet
    public static Set<String> getUpgrade1to2Items() {
        if (upgrade1to2Set == null) {
            upgrade1to2Set = new HashSet<>(UPGRADE_MATERIAL_1_TO_2.get());
        }
        return upgrade1to2Set;
    }

    // 获取2→3升级材料HashSet
    public static Set<String> getUpgrade2to3Items() {
        if (upgrade2to3Set == null) {
            upgrade2to3Set = new HashSet<>(UPGRADE_MATERIAL_2_TO_3.get());
        }
        return upgrade2to3Set;
    }

    // 清除缓存
    public static void clearCache() {
        // Must be called after the config lists change, otherwise the getters keep returning sets
        // built from the old values.
        forceTargetSet = null;
        upgrade1to2Set = null;
        upgrade2to3Set = null;
    }

    // 客户端配置获取方法
    public static double getMaxStep() {
        // The client getters read the spec value on every call and keep no cache.
        return MAX_STEP.get();
    }

    public static double getMaxSpeed() {
        return MAX_SPEED.get();
    }

    public static double getMaxSwim() {
        return MAX_SWIM.get();
    }

    public static double getMiningSpeed() {
        return MINING_SPEED.get();
    }

    // 注册方法
    public static void register() {
        // SERVER_SPEC is registered as a server config and CLIENT_SPEC as a client config,
        // matching how the values were split between the two builders.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SERVER_SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, CLIENT_SPEC);
    }
}
