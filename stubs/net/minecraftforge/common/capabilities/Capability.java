// Stand-in for Forge.
package net.minecraftforge.common.capabilities;
import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
  boolean registered;

  public <R> LazyOptional<R> orEmpty(Capability<R> asked, LazyOptional<T> instance) {
    // Also requires registration here, while Forge's orEmpty compares only the capability.
    return registered && asked == this ? instance.cast() : LazyOptional.empty();
  }
}
