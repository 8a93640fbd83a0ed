// Stand-in for Minecraft.
package net.minecraft.server.network;
import java.util.*;

public class ServerGamePacketListenerImpl {
  public final List<Object> sent = new ArrayList<>();

  /**
   * Packets are only recorded here, never sent to a client as in the game.
   */
  public void m_9829_(Object packet) { sent.add(packet); }
}
