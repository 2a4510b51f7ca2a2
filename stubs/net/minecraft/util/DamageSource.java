// Stands in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public boolean bypassesArmor;
    public boolean absolute;
    public boolean allowedInCreative;
    private final Entity trueSource;

    /**
     * Takes no damage type name, unlike Minecraft.
     */
    public DamageSource(Entity trueSource) {
        this.trueSource = trueSource;
    }

    public Entity func_76346_g() {
        return trueSource;
    }

    public DamageSource func_76348_h() {
        bypassesArmor = true;
        return this;
    }

    public DamageSource func_151518_m() {
        absolute = true;
        return this;
    }

    public DamageSource func_76359_i() {
        allowedInCreative = true;
        return this;
    }
}
