// Stands in for Minecraft's CompoundNBT.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Number> tags = new HashMap<>();

    public long func_74763_f(String key) {
        return tags.getOrDefault(key, 0L).longValue();
    }

    public void func_74772_a(String key, long value) {
        tags.put(key, value);
    }

    public float func_74760_g(String key) {
        return tags.getOrDefault(key, 0F).floatValue();
    }

    public void func_74776_a(String key, float value) {
        tags.put(key, value);
    }
}
