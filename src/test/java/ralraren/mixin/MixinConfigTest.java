/*
 * Reads ralraren.mixins.json from the classpath, checks its package, and compares the names in its
 * "client" array with the compiled top-level classes found in the matching class directory. A
 * class in one list but not the other fails the test.
 */
package ralraren.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/** A mixin class left out of the config is a hook that the game never applies. */
class MixinConfigTest {

    @Test
    void configListsEveryClassOfTheMixinPackage() throws Exception {
        JsonObject config;
        try (Reader reader = new InputStreamReader(
                getClass().getResourceAsStream("/ralraren.mixins.json"), StandardCharsets.UTF_8)) {
            config = JsonParser.parseReader(reader).getAsJsonObject();
        }
        assertEquals("ralraren.mixin.client", config.get("package").getAsString());
        Set<String> listed = new TreeSet<>();
        config.getAsJsonArray("client").forEach(name -> listed.add(name.getAsString()));

        Set<String> classes;
        // Path.of on the resource URI works when the compiled classes sit in a directory on disk;
        // Files.list is not recursive, so subfolders go unchecked.
        try (Stream<Path> files = Files.list(Path.of(getClass().getResource("/ralraren/mixin/client").toURI()))) {
            // Names with "$" are nested or anonymous classes, which the config does not list, so
            // they are dropped.
            classes = files.map(file -> file.getFileName().toString())
                    .filter(name -> name.endsWith(".class") && !name.contains("$"))
                    .map(name -> name.substring(0, name.length() - ".class".length()))
                    .collect(Collectors.toCollection(TreeSet::new));
        }
        // Both sides are TreeSets, so order in the config does not matter and a repeated name
        // counts once.
        assertEquals(classes, listed);
    }
}
