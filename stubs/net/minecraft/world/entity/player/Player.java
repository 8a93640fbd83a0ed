// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
  private final FoodData food = new FoodData();
  protected BlockPos sleepingPos;
  protected int f_36110_;
  public Object f_36096_;
  public Component actionBar;

  public Player(Level level) { super(EntityType.f_20532_, level); }
  public FoodData m_36324_() { return food; }
  public void m_5661_(Component message, boolean actionBar) { if (actionBar) this.actionBar = message; }
  public ItemStack m_5584_(Level level, ItemStack stack) {
    FoodProperties f = stack.m_41720_().m_41473_();
    if (f != null) food.m_38707_(f.m_38744_(), f.m_38745_());
    return super.m_5584_(level, stack);
  }
  public void m_5706_(Entity target) {
    // A flat 1 damage per attack, unlike the game, where weapon and attack attributes set it.
    if (target instanceof LivingEntity living) living.m_6469_(new DamageSource(this, this), 1);
  }
  public boolean m_5803_() { return sleepingPos != null; }
  public boolean m_36317_() { return m_5803_() && f_36110_ >= 100; }
  public void m_8119_() {
    super.m_8119_();
    if (m_5803_() && f_36110_ < 100) f_36110_++;
  }

  public enum BedSleepingProblem { NOT_SAFE }
}
