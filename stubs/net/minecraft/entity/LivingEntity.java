// Stands in for Minecraft's LivingEntity.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    public final Set<Effect> effects = new HashSet<>();
    public ItemStack mainHand = new ItemStack(null, 0);
    public ItemStack offHand = new ItemStack(null, 0);
    public float absorption;
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    private float health;

    public LivingEntity(World world) {
        super(world);
        health = func_110138_aP();
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0, Math.min(health, func_110138_aP()));
    }

    /**
     * Heals at any health and fires no event, unlike Minecraft, which skips dead entities and
     * fires Forge's heal event.
     */
    public void func_70691_i(float amount) {
        func_70606_j(health + amount);
    }

    public float func_110138_aP() {
        return (float) func_110148_a(Attributes.field_233818_a_).func_111125_b();
    }

    /**
     * Keeps negative amounts as well, while Minecraft clamps them to 0.
     */
    public void func_110149_m(float amount) {
        absorption = amount;
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
    }

    public boolean func_195063_d(Effect effect) {
        return effects.remove(effect);
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }

    public ItemStack func_184592_cb() {
        return offHand;
    }
}
