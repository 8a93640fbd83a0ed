// Stand-in for Forge.
package net.minecraftforge.common.capabilities;
import java.lang.reflect.ParameterizedType;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CapabilityManager {
  private static final Map<String, Capability<?>> CAPS = new ConcurrentHashMap<>();

  public static <T> Capability<T> get(CapabilityToken<T> token) {
    return get(((ParameterizedType) token.getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName());
  }

  static <T> Capability<T> get(String type) { return (Capability<T>) CAPS.computeIfAbsent(type, k -> new Capability<>()); }
}
