// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
  private static int ids;
  private final int id = ++ids;
  private final UUID uuid = UUID.randomUUID();
  private final EntityType<?> type;
  private final Level level;
  private final CompoundTag data = new CompoundTag();
  private final AttachCapabilitiesEvent<Entity> caps = new AttachCapabilitiesEvent<>(this);
  private double x, y, z;
  private boolean shift;
  public int f_19797_;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    MinecraftForge.EVENT_BUS.post(caps);
  }
  public Level m_9236_() { return level; }
  public UUID m_20148_() { return uuid; }
  public int m_19879_() { return id; }
  public EntityType<?> m_6095_() { return type; }
  public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public double m_20185_() { return x; }
  public double m_20186_() { return y; }
  public double m_20189_() { return z; }
  /**
   * Every entity gets the same 0.6 by 1.8 box here, whatever its type; in the game the box comes
   * from the type's size.
   */
  public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
  public boolean m_6144_() { return shift; }
  public void m_20260_(boolean shift) { this.shift = shift; }
  public void m_8119_() { f_19797_++; }
  public CompoundTag getPersistentData() { return data; }
  public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
    return caps.getCapabilities().values().stream().map(p -> p.getCapability(cap, side))
        .filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
  }
}
