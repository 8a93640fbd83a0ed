// Stand-in for Minecraft.
package net.minecraft.world.phys;

/**
 * Corners are stored as given, unlike Minecraft's AABB, which sorts each axis into min and max.
 */
public record AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
  public AABB m_82400_(double d) { return new AABB(x1 - d, y1 - d, z1 - d, x2 + d, y2 + d, z2 + d); }
  public boolean m_82381_(AABB o) { return x1 < o.x2 && x2 > o.x1 && y1 < o.y2 && y2 > o.y1 && z1 < o.z2 && z2 > o.z1; }
}
