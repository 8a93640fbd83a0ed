// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Mob {
  private UUID owner;

  public TamableAnimal(EntityType<?> type, Level level) { super(type, level); }
  public UUID m_21805_() { return owner; }
  public void m_21816_(UUID owner) { this.owner = owner; }
}
