// Stand-in for Fabric Loader's FabricLoader. As the real loader reads each mod's fabric.mod.json,
// this one reads every fabric.mod.json on the class path, whose folder is that mod's root.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface FabricLoader {

    static FabricLoader getInstance() {
        return ClassPathLoader.INSTANCE;
    }

    <T> List<T> getEntrypoints(String key, Class<T> type);

    Optional<ModContainer> getModContainer(String id);
}

final class ClassPathLoader implements FabricLoader {

    static final ClassPathLoader INSTANCE = new ClassPathLoader();

    private record Mod(Path root, JsonObject json) {}

    private final List<Mod> mods = new ArrayList<>();

    private ClassPathLoader() {
        try {
            ClassLoader loader = getClass().getClassLoader();
            for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    mods.add(new Mod(Path.of(url.toURI()).getParent(), json));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Mod mod : mods) {
            JsonObject entrypoints = mod.json().getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) {
                continue;
            }
            // Each entry is read as a plain class name with a no-argument constructor; Fabric also
            // accepts objects with an adapter and value, and Class::member references, which this
            // stub cannot read.
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                try {
                    Class<?> entry = Class.forName(name.getAsString());
                    out.add(type.cast(entry.getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    // Fabric reports a failed entrypoint as an EntrypointException; this stub
                    // throws IllegalStateException instead.
                    throw new IllegalStateException("Cannot create entrypoint " + name, e);
                }
            }
        }
        return out;
    }

    @Override
    public Optional<ModContainer> getModContainer(String id) {
        return mods.stream()
                .filter(mod -> id.equals(mod.json().get("id").getAsString()))
                .findFirst()
                .map(mod -> () -> List.of(mod.root()));
    }
}
