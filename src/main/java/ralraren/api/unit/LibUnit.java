package ralraren.api.unit;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Pure core definition of a unit – the UI-agnostic interface.
 */
@Environment(EnvType.CLIENT)
public interface LibUnit {

    /** Display name, e.g. {@code "FastFall"}. */
    String name();

    /** Category for grouping, e.g. {@code "Movement"}. */
    String category();

    boolean isEnabled();

    /** Turn the unit on/off. */
    void setEnabled(boolean enabled);

    /** Typed settings; default: none. */
    default List<UnitSetting> settings() {
        // Empty and immutable, so callers can iterate without a null check but must not add to it.
        return List.of();
    }
}
