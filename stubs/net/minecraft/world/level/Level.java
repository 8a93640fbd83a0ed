// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
  public final boolean f_46443_;
  protected final List<Entity> entities = new ArrayList<>();
  protected long time;

  public Level(boolean clientSide) { f_46443_ = clientSide; }
  public boolean m_5776_() { return f_46443_; }
  public long m_46467_() { return time; }
  public boolean m_7967_(Entity entity) { return entities.add(entity); }
  /**
   * Scans every entity ever added, in order; Minecraft instead looks only in entity sections near
   * the box.
   */
  public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
    return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().m_82381_(box) && filter.test(e)).toList();
  }
}
