// Stand-in for Minecraft.
package net.minecraft.server.level;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
  public ServerLevel() { super(false); }
  public void m_8793_(BooleanSupplier hasTime) {
    time++;
    List.copyOf(entities).forEach(Entity::m_8119_);
  }
}
