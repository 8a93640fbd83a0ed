package com.l.ahalo.Item;

import com.l.ahalo.capability.HaloCapability;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

// Sets the wearer's weight flag while worn, as the halo sets its own.
public class WeightAttachmentsItem extends AHaloItem {
    public WeightAttachmentsItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    protected void setWearing(Player player, boolean wearing) {
        HaloCapability.setWearingWeight(player, wearing);
    }
}
