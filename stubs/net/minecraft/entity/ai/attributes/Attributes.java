// Stands in for Minecraft's Attributes.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233818_a_ = new Attribute(20);
    public static final Attribute field_233820_c_ = new Attribute(0);
    public static final Attribute field_233823_f_ = new Attribute(2);
    public static final Attribute field_233825_h_ = new Attribute(4);
    public static final Attribute field_233827_j_ = new Attribute(0);
}
