// Stands in for Minecraft's ItemStack.
package net.minecraft.item;

public class ItemStack {
    public final int count;
    private final Item item;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() {
        return item;
    }
}
