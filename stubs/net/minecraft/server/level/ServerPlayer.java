// Stand-in for Minecraft.
package net.minecraft.server.level;
import com.mojang.datafixers.util.Either;
import net.minecraft.core.BlockPos;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
  public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
  private boolean f_8932_;

  public ServerPlayer(ServerLevel level) { super(level); }
  public void m_8119_() { super.m_8119_(); }
  /**
   * Always succeeds here, skipping the game's checks on distance, time of day and nearby monsters.
   */
  public Either<Player.BedSleepingProblem, Unit> m_7720_(BlockPos pos) {
    sleepingPos = pos;
    f_36110_ = 0;
    return Either.right(Unit.INSTANCE);
  }
  public void m_9231_() {
    f_8932_ = true;
    if (m_5803_()) m_6145_(true, false);
  }
  public boolean m_9232_() { return f_8932_; }
  public void m_6145_(boolean wakeImmediately, boolean updateLevel) {
    sleepingPos = null;
    f_36110_ = wakeImmediately ? 0 : 100;
  }
}
