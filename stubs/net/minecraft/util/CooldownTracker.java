// Stands in for Minecraft's CooldownTracker.
package net.minecraft.util;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.Item;

/**
 * Cooldowns never run out here, unlike Minecraft's timed ones.
 */
public class CooldownTracker {
    public final Set<Item> cooldowns = new HashSet<>();

    public void func_185142_b(Item item) {
        cooldowns.remove(item);
    }
}
