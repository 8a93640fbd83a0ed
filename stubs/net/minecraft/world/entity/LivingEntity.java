// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import top.theillusivec4.curios.api.CuriosApi;

public class LivingEntity extends Entity {
  private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
  private float health = 20;

  public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
  /**
   * Takes the full amount each call, with none of the game's armor or invulnerability time.
   */
  public boolean m_6469_(DamageSource source, float amount) {
    if (health <= 0) return false;
    health -= amount;
    return true;
  }
  public float m_21223_() { return health; }
  public boolean m_6084_() { return health > 0; }
  public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
  public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
  public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
  public ItemStack m_5584_(Level level, ItemStack food) { return food; }
  public void m_8119_() {
    super.m_8119_();
    CuriosApi.tick(this);
  }
}
