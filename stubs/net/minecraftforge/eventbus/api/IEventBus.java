// Stand-in for Forge.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class IEventBus {
  private final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

  public void addListener(Consumer<Object> listener) { listeners.add(listener); }

  public void register(Object target) {
    boolean isClass = target instanceof Class;
    for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
      if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
      addListener(event -> {
        if (!m.getParameterTypes()[0].isInstance(event)) return;
        try { m.invoke(target, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
      });
    }
  }

  public boolean post(Object event) {
    listeners.forEach(l -> l.accept(event));
    // Always false, since nothing is cancelled here; Forge's post reports whether a cancelable
    // event was cancelled.
    return false;
  }
}
