// Stand-in for L2Hostility.
package dev.xkmc.l2hostility.content.item.wand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public abstract class BaseWand extends Item {
  public BaseWand(Properties properties) { super(properties); }

  public abstract void clickTarget(ItemStack stack, Player player, LivingEntity target);
}
