// Stand-in for Forge.
package net.minecraftforge.common.util;
import java.util.Optional;
import java.util.function.*;

public class LazyOptional<T> {
  private final Optional<T> value;

  private LazyOptional(T value) { this.value = Optional.ofNullable(value); }
  /**
   * The supplier runs at once here; Forge's LazyOptional defers it until the value is first
   * resolved.
   */
  public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier.get()); }
  public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
  public boolean isPresent() { return value.isPresent(); }
  public <U> LazyOptional<U> map(Function<? super T, ? extends U> f) { return new LazyOptional<>(value.map(f).orElse(null)); }
  public T orElse(T other) { return value.orElse(other); }
  public void ifPresent(Consumer<? super T> consumer) { value.ifPresent(consumer); }
  public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
}
