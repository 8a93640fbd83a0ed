/*
 * Curios item that does nothing per tick; its only effect is the attribute modifier it reports
 * while worn, which raises the wearer's "curio" slot count by one.
 */
package com.l.ahalo.Item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

// One more "curio" slot while worn.
public class ExtraCuriosItem extends Item implements ICurioItem {
    public ExtraCuriosItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // A new multimap is built on each call, so no modifier map is shared between calls or
        // stacks.
        Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();
        // Curios supplies the uuid, and an amount of 1 with ADDITION puts one slot on top of the
        // base count, so the test sees 2 slots worn and 1 after.
        CuriosApi.addSlotModifier(modifiers, "curio", uuid, 1, AttributeModifier.Operation.ADDITION);
        return modifiers;
    }
}
