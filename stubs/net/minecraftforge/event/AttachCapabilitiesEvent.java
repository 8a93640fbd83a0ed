// Stand-in for Forge.
package net.minecraftforge.event;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T> {
  private final T object;
  private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

  public AttachCapabilitiesEvent(T object) { this.object = object; }
  public T getObject() { return object; }
  /**
   * A repeated key silently replaces the earlier provider here; Forge throws on a duplicate
   * capability key.
   */
  public void addCapability(ResourceLocation key, ICapabilityProvider cap) { caps.put(key, cap); }
  public Map<ResourceLocation, ICapabilityProvider> getCapabilities() { return caps; }
}
