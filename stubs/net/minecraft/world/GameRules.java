// Stands in for Minecraft's GameRules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final RuleKey field_223602_e = new RuleKey();
    private final Map<RuleKey, Boolean> rules = new HashMap<>();

    public GameRules() {
        rules.put(field_223602_e, true);
    }

    public boolean func_223586_b(RuleKey key) {
        return rules.get(key);
    }

    public static class RuleKey {
    }
}
