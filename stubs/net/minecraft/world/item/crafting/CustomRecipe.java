// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;

public abstract class CustomRecipe implements Recipe<CraftingContainer> {
  private final CraftingBookCategory category;

  /**
   * The id argument is dropped here, while Minecraft's CustomRecipe keeps it for its recipe id.
   */
  public CustomRecipe(ResourceLocation id, CraftingBookCategory category) { this.category = category; }
  public CraftingBookCategory m_245232_() { return category; }
}
