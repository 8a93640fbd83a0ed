// Stand-in for Forge.
package net.minecraftforge.common;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
  public static class Builder {
    public Builder comment(String comment) { return this; }
    /**
     * Path, min and max are ignored, so the value is never checked or clamped as Forge does.
     */
    public DoubleValue defineInRange(String path, double value, double min, double max) { return new DoubleValue(value); }
    public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> value, Predicate<Object> valid) { return new ConfigValue<>(value); }
    public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
  }

  public static class ConfigValue<T> {
    private T value;

    ConfigValue(T value) { this.value = value; }
    public T get() { return value; }
    public void set(T value) { this.value = value; }
  }

  public static class DoubleValue extends ConfigValue<Double> {
    DoubleValue(double value) { super(value); }
  }
}
