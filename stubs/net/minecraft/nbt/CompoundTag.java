// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;

public class CompoundTag {
  private final Map<String, UUID> uuids = new HashMap<>();

  public void m_128362_(String key, UUID id) { uuids.put(key, id); }
  public boolean m_128403_(String key) { return uuids.containsKey(key); }
  // The game throws on a missing UUID too.
  public UUID m_128342_(String key) { return Objects.requireNonNull(uuids.get(key)); }
}
