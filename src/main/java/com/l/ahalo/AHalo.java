/*
 * Boots the mod: the constructor fetches the mod event bus, attaches the item and
 * recipe-serializer deferred registers to it and registers the config, while a static listener on
 * that same bus empties the config's cached sets whenever any config event arrives.
 */
package com.l.ahalo;

import com.l.ahalo.config.AHaloConfig;
import com.l.ahalo.init.ModItem;
import com.l.ahalo.recipe.ModRecipes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("a_halo")
@Mod.EventBusSubscriber(modid = "a_halo", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AHalo {
    public AHalo() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItem.ITEMS.register(modBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modBus);
        AHaloConfig.register();
    }

    // Loading and reloading both drop the cached sets, so changed lists are read again.
    @SubscribeEvent
    public static void onConfig(ModConfigEvent event) {
        AHaloConfig.clearCache();
    }
}
