// Stand-in for Forge's mod loading: constructs the @Mod class and loads its configs.
package net.minecraftforge.fml;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();

    private String modId;
    private Path configFolder;

    public static ModLoadingContext get() {
        return CONTEXT;
    }

    public static void load(Class<?> modClass, Path configFolder) throws ReflectiveOperationException {
        CONTEXT.modId = modClass.getAnnotation(Mod.class).value();
        CONTEXT.configFolder = configFolder;
        modClass.getConstructor().newInstance();
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Path file = configFolder.resolve(modId + "-" + type.name().toLowerCase() + ".toml");
        // Loads at once and creates no file, while Forge loads configs later in mod loading and
        // writes missing files with defaults.
        spec.load(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
    }
}
