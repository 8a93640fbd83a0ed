// Stand-in for Minecraft.
package net.minecraft.network;
import java.nio.ByteBuffer;

public class FriendlyByteBuf {
  /**
   * Fixed at 256 bytes; the game's buffer grows.
   */
  private final ByteBuffer buf = ByteBuffer.allocate(256);
  private int read;

  public FriendlyByteBuf m_130130_(int v) { buf.putInt(v); return this; }
  public int m_130242_() { read += 4; return buf.getInt(read - 4); }
  public FriendlyByteBuf m_130068_(Enum<?> v) { return m_130130_(v.ordinal()); }
  public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[m_130242_()]; }
}
