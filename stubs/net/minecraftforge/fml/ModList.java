// Stand-in for Forge.
package net.minecraftforge.fml;
import java.util.Set;

public class ModList {
  private static final ModList INSTANCE = new ModList();
  /**
   * A fixed set; Forge reports the mods actually loaded.
   */
  private final Set<String> mods = Set.of("minecraft", "forge", "curios", "l2hostility", "a_halo");

  public static ModList get() { return INSTANCE; }
  public boolean isLoaded(String modId) { return mods.contains(modId); }
}
