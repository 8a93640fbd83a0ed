// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
  public static final EntityType<Player> f_20532_ = new EntityType<>("minecraft:player");

  public EntityType(String id) { ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), this); }
}
