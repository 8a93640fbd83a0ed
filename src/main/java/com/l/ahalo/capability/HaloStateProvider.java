/*
 * Attaches a capability provider to each player entity as it is created, and that provider hands
 * out one lazily built HaloState whenever the halo-state capability is asked for. The static
 * attach listener runs on the Forge event bus and makes a new provider for each player, so no two
 * players share a state.
 */
package com.l.ahalo.capability;

import com.l.ahalo.init.ModCapability;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// One HaloState for every player.
@Mod.EventBusSubscriber(modid = "a_halo")
public class HaloStateProvider implements ICapabilityProvider {
    /**
     * The state is created on first request and the same instance is returned after that.
     */
    private final LazyOptional<IHaloState> state = LazyOptional.of(HaloState::new);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // Any capability other than HALO_STATE gets an empty optional.
        return ModCapability.HALO_STATE.orEmpty(cap, state);
    }

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("a_halo", "halo_state"), new HaloStateProvider());
        }
    }
}
