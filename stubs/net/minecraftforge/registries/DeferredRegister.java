// Stand-in for Forge.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
  private final IForgeRegistry<T> registry;
  private final String modId;
  private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

  private DeferredRegister(IForgeRegistry<T> registry, String modId) { this.registry = registry; this.modId = modId; }
  public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modId) { return new DeferredRegister<>(registry, modId); }
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
    ResourceLocation id = new ResourceLocation(modId, name);
    // A repeated name replaces the earlier supplier here, where Forge throws on a duplicate
    // registration.
    entries.put(id, sup);
    return RegistryObject.create(id, registry);
  }
  public void register(IEventBus bus) {
    bus.addListener(e -> {
      if (e instanceof RegisterEvent r && r.registry() == registry) entries.forEach((id, sup) -> registry.register(id, sup.get()));
    });
  }
}
