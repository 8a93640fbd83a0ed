// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack(null);
  private final Item item;

  public ItemStack(Item item) { this.item = item; }
  /**
   * With no count kept, only a null item is empty; the game also checks count and air.
   */
  public boolean m_41619_() { return item == null; }
  public boolean m_150930_(Item item) { return this.item == item; }
  public Item m_41720_() { return item; }
}
