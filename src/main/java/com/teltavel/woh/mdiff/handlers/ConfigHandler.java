/*
 * Builds a Forge config spec with one string entry, Difficulty, inside the section "Choose your
 * difficulty mode", defaulting to "Harder". Mode is the handle other code reads, and Spec is built
 * only after Mode is defined.
 */
package com.teltavel.woh.mdiff.handlers;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ConfigHandler {
    public static final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec Spec;

    public static final ForgeConfigSpec.ConfigValue<String> Mode;

    static {
        builder.push("Choose your difficulty mode");
        Mode = builder.comment("Available options are 'Easier' and 'Harder' and 'Extreme'. [default: Harder]")
            .define("Difficulty", "Harder");
        builder.pop();
        Spec = builder.build();
    }
}
