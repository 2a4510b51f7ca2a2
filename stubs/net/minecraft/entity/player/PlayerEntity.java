// Stands in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public int field_71068_ca;
    public int field_71090_bL;
    public float exhaustion;
    private final FoodStats foodStats = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public PlayerEntity(World world) {
        super(world);
        func_110148_a(Attributes.field_233823_f_).func_111128_a(1);
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    /**
     * Adds to this field, unlike Minecraft, which passes exhaustion on to the food stats.
     */
    public void func_71020_j(float exhaustion) {
        this.exhaustion += exhaustion;
    }
}
