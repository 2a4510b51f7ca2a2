// Stands in for Minecraft's CompoundNBT.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Long> tags = new HashMap<>();

    public long func_74763_f(String key) {
        return tags.getOrDefault(key, 0L);
    }

    public void func_74772_a(String key, long value) {
        tags.put(key, value);
    }
}
