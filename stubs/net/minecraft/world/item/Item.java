// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
  private final Properties properties;

  public Item(Properties properties) { this.properties = properties; }
  public FoodProperties m_41473_() { return properties.food; }
  public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
  public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

  public static class Properties {
    private FoodProperties food;

    /**
     * The argument is ignored here, while the game's properties store it.
     */
    public Properties m_41487_(int max) { return this; }
    public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
  }
}
