// Stand-in for Forge.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent {
  public static class Loading extends ModConfigEvent {}
  public static class Reloading extends ModConfigEvent {}
}
