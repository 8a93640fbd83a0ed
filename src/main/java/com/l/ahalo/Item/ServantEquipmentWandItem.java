/*
 * Lets a player open an equipment menu or a curios menu for a mob they own by using the wand on
 * it. Both entry points, clickTarget and the m_6880_ override, lead into handleInteraction. It
 * turns away non-Mob targets and mobs that fail isOwner with the same red not_owner message, then
 * picks a menu by player.m_6144_(). Ownership is read from the tamable owner UUID first, then from
 * a UUID stored in the mob's persistent data.
 */
package com.l.ahalo.Item;

import dev.xkmc.l2hostility.compat.curios.EntityCuriosMenuPvd;
import dev.xkmc.l2hostility.content.item.wand.BaseWand;
import dev.xkmc.l2hostility.content.menu.equipments.EquipmentsMenuPvd;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ServantEquipmentWandItem extends BaseWand {

    public ServantEquipmentWandItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Forwards straight to handleInteraction without the m_5776_ check that m_6880_ performs.
     */
    public void clickTarget(ItemStack stack, Player player, LivingEntity target) {
        handleInteraction(player, target);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // The interaction runs only when m_5776_() returns false, but SUCCESS is returned in both
        // cases.
        if (!player.m_9236_().m_5776_()) {
            handleInteraction(player, target);
        }
        return InteractionResult.SUCCESS;
    }

    private void handleInteraction(Player player, LivingEntity target) {
        if (target instanceof Mob mob) {
            if (!isOwner(player, mob)) {
                player.m_5661_(Component.m_237115_("message.servant_equipment_wand.not_owner")
                        .m_130940_(ChatFormatting.RED), true);
                return;
            }

            // When m_6144_() is true the curios menu opens with index 0, otherwise the regular
            // equipment menu opens; either way the player is cast to ServerPlayer.
            if (player.m_6144_()) {
                new EntityCuriosMenuPvd(mob, 0).open((ServerPlayer)player);
            } else {
                new EquipmentsMenuPvd(mob).open((ServerPlayer)player);
            }
        } else {
            player.m_5661_(Component.m_237115_("message.servant_equipment_wand.not_owner")
                    .m_130940_(ChatFormatting.RED), true);
        }
    }

    private boolean isOwner(Player player, Mob mob) {
        // A tamable mob qualifies only when its owner UUID is non-null and equals the player's
        // UUID. A mismatch does not return false here; it falls through to the tag check.
        if (mob instanceof TamableAnimal tamable) {
            UUID ownerUUID = tamable.m_21805_();
            if (ownerUUID != null && ownerUUID.equals(player.m_20148_())) {
                return true;
            }
        }

        // Mobs that are not tamable can still qualify through this persistent tag.
        // The game's getUUID throws on a missing key, so the tag is checked first.
        CompoundTag data = mob.getPersistentData();
        UUID blessedBy = data.m_128403_("blessed_codex:blessed_by") ? data.m_128342_("blessed_codex:blessed_by") : null;
        if (blessedBy != null && blessedBy.equals(player.m_20148_())) {
            return true;
        }

        return false;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        // Adds exactly one gray tooltip line from a translation key, whatever the level or flag.
        components.add(Component.m_237115_("item.servant_equipment_wand.desc").m_130940_(ChatFormatting.GRAY));
    }
}
