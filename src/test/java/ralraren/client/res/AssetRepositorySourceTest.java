/*
 * Runs the pack source with a collecting consumer and expects exactly one pack, with id ralraren
 * and the client resource type.
 */
package ralraren.client.res;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3259;
import net.minecraft.class_3264;
import net.minecraft.class_3288;

import org.junit.jupiter.api.Test;

class AssetRepositorySourceTest {

    @Test
    void offersTheLibraryPackOfClientResourcesFromTheModRoot() {
        List<class_3288> offered = new ArrayList<>();
        new AssetRepositorySource().method_14453(offered::add);
        assertEquals(1, offered.size());
        class_3288 pack = offered.get(0);
        assertEquals("ralraren", pack.location().id());
        assertEquals(class_3264.field_14188, pack.type());
        // The cast assumes the path-based resource supplier that method_14453 builds, and
        // pack.mcmeta must exist under the mod's first root path.
        assertTrue(Files.isRegularFile(((class_3259.class_8619) pack.resources()).root().resolve("pack.mcmeta")));
    }
}
