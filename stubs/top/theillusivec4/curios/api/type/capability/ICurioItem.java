// Stand-in for Curios.
package top.theillusivec4.curios.api.type.capability;
import com.google.common.collect.*;
import java.util.UUID;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
  default void curioTick(SlotContext slotContext, ItemStack stack) {}
  default void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {}
  default void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {}
  default Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) { return HashMultimap.create(); }
}
