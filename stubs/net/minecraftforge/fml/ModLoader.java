// Stands in for Forge's mod loader.
package net.minecraftforge.fml;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    static final Map<ForgeConfigSpec, String> configs = new HashMap<>();

    public static void load(Path mod, Path gameFolder) throws Exception {
        Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod, (ClassLoader) null).getPath("/");
        List<Config> mods = new TomlParser().parse(root.resolve("META-INF/mods.toml"), FileNotFoundAction.THROW_ERROR).get("mods");
        String modId = mods.get(0).get("modId");
        ClassLoader loader = new URLClassLoader(new URL[] {mod.toUri().toURL()}, ModLoader.class.getClassLoader());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace('/', '.');
                if (name.endsWith(".class") && !name.startsWith("net.minecraft")) {
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
        }
        ModLoadingContext.current = new ModLoadingContext(modId);
        for (Class<?> modClass : classes) {
            Mod annotation = modClass.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) {
                modClass.getConstructor().newInstance();
            }
        }
        loadConfigs(gameFolder);
        for (Class<?> modClass : classes) {
            Mod.EventBusSubscriber subscriber = modClass.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers on the MOD bus are skipped, while Forge registers them on the mod's own
            // event bus.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE) {
                MinecraftForge.EVENT_BUS.register(modClass);
            }
        }
    }

    public static void loadConfigs(Path gameFolder) {
        // A missing config file is read as empty and none is written, whereas Forge creates the
        // file with the spec's default values.
        configs.forEach((spec, fileName) -> spec.setConfig(new TomlParser().parse(gameFolder.resolve("config").resolve(fileName),
                FileNotFoundAction.READ_NOTHING)));
    }
}
