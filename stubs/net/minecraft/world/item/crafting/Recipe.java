// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Erased Container signatures, as the mod's overrides are written.
public interface Recipe<C extends Container> {
  boolean m_5818_(Container container, Level level);
  ItemStack m_5874_(Container container, RegistryAccess access);
  boolean m_8004_(int width, int height);
  RecipeSerializer<?> m_7707_();
}
