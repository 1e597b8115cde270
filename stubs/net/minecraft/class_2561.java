// Stand-in for the game's text: a translatable key shown in the loaded mods' en_us strings; not the game's code.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.ModClassLoader;

public class class_2561 {
    private static final Map<String, String> EN_US = new HashMap<>();

    static {
        try {
            for (String id : ModClassLoader.MOD_IDS) {
                URL lang = class_2561.class.getResource("/assets/" + id + "/lang/en_us.json");
                if (lang != null) {
                    ModClassLoader.readJson(lang).entrySet().forEach(entry -> EN_US.put(entry.getKey(), entry.getValue().getAsString()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private final String key;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    @Override
    public String toString() {
        return EN_US.getOrDefault(key, key);
    }
}
