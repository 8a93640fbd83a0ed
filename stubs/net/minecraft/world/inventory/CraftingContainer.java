// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public record CraftingContainer(ItemStack... items) implements Container {
  public int m_6643_() { return items.length; }
  public ItemStack m_8020_(int slot) { return items[slot]; }
}
