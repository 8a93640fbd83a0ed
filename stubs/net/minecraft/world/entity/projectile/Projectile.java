// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Projectile extends Entity {
  private Entity owner;

  public Projectile(EntityType<?> type, Level level) { super(type, level); }
  public Entity m_19749_() { return owner; }
  public void m_5602_(Entity owner) { this.owner = owner; }
}
