// Stand-in for L2Hostility.
package dev.xkmc.l2hostility.content.menu.equipments;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;

public record EquipmentsMenuPvd(Mob mob) {
  public void open(ServerPlayer player) { player.f_36096_ = this; }
}
