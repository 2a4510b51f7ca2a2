// Stands in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class Entity {
    public int field_70172_ad;
    public int field_70173_aa;
    public int fire;
    protected double posX;
    protected double posY;
    protected double posZ;
    private final World world;
    private final CompoundNBT persistentData = new CompoundNBT();
    private boolean inWater;
    private int air = 300;

    public Entity(World world) {
        this.world = world;
    }

    public World func_130014_f_() {
        return world;
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public boolean func_70090_H() {
        return inWater;
    }

    public int func_70086_ai() {
        return air;
    }

    public void func_70050_g(int air) {
        this.air = air;
    }

    /**
     * Overwrites the fire ticks outright, unlike Minecraft, which only raises them and shortens
     * them for fire protection.
     */
    public void func_70015_d(int seconds) {
        fire = seconds * 20;
    }

    public CompoundNBT getPersistentData() {
        return persistentData;
    }
}
