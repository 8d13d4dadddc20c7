/*
 * Exercises LibHooks through its static listener list, which nothing empties, so listeners from
 * earlier tests are still present. Each test relies on the others overriding different methods,
 * whose defaults answer false or 0.
 */
package ralraren.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2535;
import net.minecraft.class_310;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

/** Listeners stay registered for the whole run, so each test watches only what it alone uses. */
class LibHooksTest {

    @Test
    void registeredListenerReceivesALifecycleEdgeWithItsArguments() {
        class_310 client = new class_310();
        List<Object> seen = new ArrayList<>();
        LibHooks.register(new LibHooks.Listener() {
            @Override public void runBeforeHandleKeybinds(class_310 c) { seen.add(c); }
            @Override public void markUserScroll() { seen.add("scroll"); }
        });
        // Listeners see calls in the order made, with the same argument objects.
        LibHooks.runBeforeHandleKeybinds(client);
        LibHooks.markUserScroll();
        assertEquals(List.of(client, "scroll"), seen);
    }

    @Test
    void vetoIsFalseUntilAListenerClaimsIt() {
        // No earlier test's listener overrides keySwallowed, so before registering the answer is
        // the default false.
        assertFalse(LibHooks.keySwallowed(65, 1));
        LibHooks.register(new LibHooks.Listener() {
            @Override public boolean keySwallowed(int key, int action) { return key == 65; }
        });
        assertTrue(LibHooks.keySwallowed(65, 1));
        // Only key 65 is claimed; 66 falls through to false.
        assertFalse(LibHooks.keySwallowed(66, 1));
    }

    @Test
    void keepAliveStopsAtTheFirstListenerThatClaimsIt() {
        List<Long> askedLater = new ArrayList<>();
        LibHooks.register(new LibHooks.Listener() {
            @Override public boolean dispatchKeepAlive(class_2535 connection, long id) { return id == 42; }
        });
        LibHooks.register(new LibHooks.Listener() {
            @Override public boolean dispatchKeepAlive(class_2535 connection, long id) {
                askedLater.add(id);
                return false;
            }
        });
        // The first listener claims 42, and anyMatch stops there, so the second never sees 42; 7
        // goes unclaimed and reaches it, leaving askedLater as [7].
        assertTrue(LibHooks.dispatchKeepAlive(null, 42));
        assertFalse(LibHooks.dispatchKeepAlive(null, 7));
        assertEquals(List.of(7L), askedLater);
    }

    @Test
    void queriesComeBackAsGiven() {
        // Before this test registers anything, every listener keeps the default 0.
        assertEquals(0, LibHooks.nameTagMode());
        LibHooks.register(new LibHooks.Listener() {});
        LibHooks.register(new LibHooks.Listener() {
            @Override public int nameTagMode() { return 2; }
        });
        LibHooks.register(new LibHooks.Listener() {
            @Override public int nameTagMode() { return 1; }
        });
        // The empty listener answers 0 and is passed over; 2 wins over 1 only because it was
        // registered earlier.
        assertEquals(2, LibHooks.nameTagMode());

        Matrix4f projection = new Matrix4f();
        LibHooks.setLastProjectionMatrix(projection);
        // assertSame: the getter hands back the very instance stored, not a copy.
        assertSame(projection, LibHooks.lastProjectionMatrix());
    }
}
