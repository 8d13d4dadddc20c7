/*
 * Keeps one process-wide list of units in a static CopyOnWriteArrayList: register appends in call
 * order, and all() returns an unmodifiable copy that later registrations do not change.
 */
package ralraren.api.unit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Central registry of all units; {@link #all()} returns a snapshot.
 */
@Environment(EnvType.CLIENT)
public final class UnitRegistry {

    private static final List<LibUnit> UNITS = new CopyOnWriteArrayList<>();

    private UnitRegistry() {}

    public static void register(LibUnit unit) {
        UNITS.add(unit);
    }

    public static List<LibUnit> all() {
        return List.copyOf(UNITS);
    }
}
