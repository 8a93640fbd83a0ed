/*
 * Curios item that records on the wearer's capability whether it is worn: equipping sets the flag
 * and unequipping clears it, both through setWearing, so a subclass can point them at another
 * flag, as WeightAttachmentsItem does with the weight flag.
 */
package com.l.ahalo.Item;

import com.l.ahalo.capability.HaloCapability;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

// Sets the wearer's halo flag while worn.
public class AHaloItem extends Item implements ICurioItem {
    public AHaloItem(Item.Properties properties) {
        super(properties);
    }

    protected void setWearing(Player player, boolean wearing) {
        HaloCapability.setWearingHalo(player, wearing);
    }

    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        // A non-player wearer fails this check and gets no flag, either on equip or on unequip.
        if (slotContext.entity() instanceof Player player) {
            setWearing(player, true);
        }
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        if (slotContext.entity() instanceof Player player) {
            setWearing(player, false);
        }
    }
}
