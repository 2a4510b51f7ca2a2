// Stands in for Minecraft's Items.
package net.minecraft.item;

public class Items {
    public static final Item field_196183_dw = new Item();
}
