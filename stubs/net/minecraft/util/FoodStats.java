// Stands in for Minecraft's FoodStats.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5;

    public int func_75116_a() {
        return foodLevel;
    }

    public float func_75115_e() {
        return foodSaturationLevel;
    }

    public void func_75122_a(int food, float saturation) {
        foodLevel = Math.min(foodLevel + food, 20);
        foodSaturationLevel = Math.min(foodSaturationLevel + food * saturation * 2, foodLevel);
    }

    public void func_75114_a(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void func_75119_b(float foodSaturationLevel) {
        this.foodSaturationLevel = foodSaturationLevel;
    }
}
