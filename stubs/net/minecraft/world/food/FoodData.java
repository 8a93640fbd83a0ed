// Stand-in for Minecraft.
package net.minecraft.world.food;

public class FoodData {
  private int food = 20;
  private float saturation = 5;

  public void m_38707_(int nutrition, float modifier) {
    food = Math.min(food + nutrition, 20);
    saturation = Math.min(saturation + nutrition * modifier * 2, food);
  }
  public int m_38702_() { return food; }
  public void m_38705_(int food) { this.food = food; }
  public float m_38722_() { return saturation; }
  public void m_38717_(float saturation) { this.saturation = saturation; }
}
