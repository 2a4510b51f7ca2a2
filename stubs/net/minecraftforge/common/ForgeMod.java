// Stands in for Forge's ForgeMod.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.entity.ai.attributes.Attribute;

public class ForgeMod {
    private static final Attribute reachDistance = new Attribute(5);
    public static final Supplier<Attribute> REACH_DISTANCE = () -> reachDistance;
}
