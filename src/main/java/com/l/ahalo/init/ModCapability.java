/*
 * Obtains the HALO_STATE capability handle and registers IHaloState with Forge when
 * RegisterCapabilitiesEvent fires on the mod event bus, which the class-level subscriber
 * annotation wires up for mod id a_halo.
 */
package com.l.ahalo.init;

import com.l.ahalo.capability.IHaloState;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "a_halo",bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCapability {
    /**
     * The token's type argument tells the capability manager which interface this handle stands
     * for.
     */
    public static final Capability<IHaloState> HALO_STATE = CapabilityManager.get(new CapabilityToken<IHaloState>() {});

    // 注册事件
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {

        event.register(IHaloState.class);
    }

}
