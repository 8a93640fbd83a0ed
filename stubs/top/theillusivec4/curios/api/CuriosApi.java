// Stand-in for Curios.
package top.theillusivec4.curios.api;
import com.google.common.collect.Multimap;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CuriosApi {
  private static final Map<LivingEntity, Map<ItemStack, SlotContext>> WORN = new WeakHashMap<>();

  public static void addSlotModifier(Multimap<Attribute, AttributeModifier> map, String identifier, UUID uuid, double amount, AttributeModifier.Operation operation) {
    map.put(new Attribute(identifier), new AttributeModifier(uuid, identifier, amount, operation));
  }

  public static void equip(LivingEntity entity, String slot, ItemStack stack) {
    SlotContext ctx = new SlotContext(slot, entity);
    worn(entity).put(stack, ctx);
    // The previous stack is always empty here, while Curios passes the stack that was in the slot.
    curio(stack).onEquip(ctx, ItemStack.f_41583_, stack);
  }
  public static void unequip(LivingEntity entity, ItemStack stack) { curio(stack).onUnequip(worn(entity).remove(stack), ItemStack.f_41583_, stack); }
  public static void tick(LivingEntity entity) { worn(entity).forEach((stack, ctx) -> curio(stack).curioTick(ctx, stack)); }

  public static int getSlots(LivingEntity entity, String type) {
    // Every slot type starts at one here, where Curios takes the base count from its slot
    // settings.
    double slots = 1;
    for (Map.Entry<ItemStack, SlotContext> e : worn(entity).entrySet()) {
      UUID uuid = UUID.nameUUIDFromBytes(e.getValue().identifier().getBytes());
      for (AttributeModifier m : curio(e.getKey()).getAttributeModifiers(e.getValue(), uuid, e.getKey()).get(new Attribute(type))) slots += m.amount();
    }
    return (int) slots;
  }

  private static Map<ItemStack, SlotContext> worn(LivingEntity entity) { return WORN.computeIfAbsent(entity, k -> new LinkedHashMap<>()); }
  private static ICurioItem curio(ItemStack stack) { return (ICurioItem) stack.m_41720_(); }
}
