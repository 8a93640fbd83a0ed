/*
 * Declares every item of the a_halo namespace in one DeferredRegister. Each entry supplies a
 * factory, so items are constructed only when the register fires rather than when this class
 * loads. The servant wand is registered only when l2hostility is loaded. Otherwise the field still
 * holds a RegistryObject for the same id, so code reading it never sees null.
 */
package com.l.ahalo.init;

import com.l.ahalo.Item.AHaloItem;
import com.l.ahalo.Item.AutoAttackCharmItem;
import com.l.ahalo.Item.ExtraCuriosItem;
import com.l.ahalo.Item.ServantEquipmentWandItem;
import com.l.ahalo.Item.WeightAttachmentsItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItem {
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "a_halo");

  public static final RegistryObject<Item> A_HALO = ITEMS.register("a_halo",
          ()->new AHaloItem(new Item.Properties())
  );
  public static final RegistryObject<Item> WEIGHT_ATTACHMENTS = ITEMS.register("weight_attachments",
          ()->new WeightAttachmentsItem(new Item.Properties())
  );

  public static final RegistryObject<Item> EXTRA_CURIOS = ITEMS.register("extra_curios",
          ()->new ExtraCuriosItem(new Item.Properties())
  );
  public static RegistryObject<Item> SERVANT_EQUIPMENT_WAND;

  /**
   * All three charms pass 1 to m_41487_ and differ only in the trailing argument given to
   * AutoAttackCharmItem, which is 1, 2 or 3.
   */
  public static final RegistryObject<Item> AUTO_ATTACK_CHARM_1 = ITEMS.register("auto_attack_charm_1",
          () -> new AutoAttackCharmItem(new Item.Properties().m_41487_(1), 1));

  public static final RegistryObject<Item> AUTO_ATTACK_CHARM_2 = ITEMS.register("auto_attack_charm_2",
          () -> new AutoAttackCharmItem(new Item.Properties().m_41487_(1), 2));

  public static final RegistryObject<Item> AUTO_ATTACK_CHARM_3 = ITEMS.register("auto_attack_charm_3",
          () -> new AutoAttackCharmItem(new Item.Properties().m_41487_(1), 3));

  static {
    // Static initializers run in source order, so this block executes after the three charms are
    // registered, and the wand comes last. The factory that builds the l2hostility-based wand is
    // handed to the register only in this branch.
    if (ModList.get().isLoaded("l2hostility")) {
      SERVANT_EQUIPMENT_WAND = ITEMS.register("servant_equipment_wand",
              () -> new ServantEquipmentWandItem(new Item.Properties())
      );
    } else {
      // 当L2Hostility未加载时，创建空的RegistryObject
      SERVANT_EQUIPMENT_WAND = RegistryObject.create(
              new ResourceLocation("a_halo", "servant_equipment_wand"),
              ForgeRegistries.ITEMS
      );
    }
  }

}
