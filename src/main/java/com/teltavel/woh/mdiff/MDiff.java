/*
 * Registers ConfigHandler.Spec as this mod's common config when Forge constructs the class marked
 * with the mod id mdiff.
 */
package com.teltavel.woh.mdiff;

import com.teltavel.woh.mdiff.handlers.ConfigHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("mdiff")
public class MDiff {
    public MDiff() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.Spec);
    }
}
