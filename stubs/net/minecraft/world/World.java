// Stands in for Minecraft's World.
package net.minecraft.world;

import net.minecraft.world.storage.IWorldInfo;

public class World {
    private final Difficulty difficulty;
    private final GameRules gameRules = new GameRules();

    public World(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public IWorldInfo func_72912_H() {
        return () -> gameRules;
    }
}
