/*
 * Checks the SimpleUnit builder against plain fields of the test. A unit built from getter and
 * setter pairs must read and write those fields directly, in both directions, with no cached copy.
 * Registration must put it in UnitRegistry. visibleWhen must attach only to the setting added just
 * before it, and a unit with no enabled pair must stay off. JUnit makes a new instance for each
 * test method, so these fields start fresh each time, while UnitRegistry is static and keeps every
 * unit registered.
 */
package ralraren.api.unit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class UnitsTest {

    private boolean enabled;
    private boolean flag;
    private double number;
    private int mode;
    private int code;
    private double lo;
    private double hi;
    private List<String> items = List.of();
    private boolean shown;

    @Test
    void registeredUnitAndItsSettingsReadAndWriteThroughToTheUnit() {
        SimpleUnit unit = SimpleUnit.named("FastFall").category("Movement")
                .enabled(() -> enabled, value -> enabled = value)
                .toggle("flag", () -> flag, value -> flag = value)
                .number("speed", 0, 5, 0.5, () -> number, value -> number = value)
                .mode("style", List.of("a", "b"), () -> mode, value -> mode = value)
                .bind("key", () -> code, value -> code = value)
                .minMax("range", 0, 10, 1, () -> lo, value -> lo = value, () -> hi, value -> hi = value)
                .list("items", () -> items, value -> items = value)
                .register();
        // register() both builds the unit and adds it to the registry; the other tests use build()
        // and leave the registry alone.
        assertTrue(UnitRegistry.all().contains(unit));

        unit.setEnabled(true);
        assertTrue(enabled);
        // The field is changed behind the unit's back; isEnabled must follow, which it does only
        // if it reads through the getter.
        enabled = false;
        assertFalse(unit.isEnabled());

        // There are six settings, in the order added, and the enabled pair is not among them;
        // minMax is one setting holding two pairs, which is why index 4 is used twice.
        List<UnitSetting> settings = unit.settings();
        ((UnitSetting.Toggle) settings.get(0)).set(true);
        ((UnitSetting.Number) settings.get(1)).set(2.5);
        ((UnitSetting.Mode) settings.get(2)).setIndex(1);
        ((UnitSetting.Bind) settings.get(3)).setCode(-2);
        ((UnitSetting.MinMax) settings.get(4)).setLo(3);
        ((UnitSetting.MinMax) settings.get(4)).setHi(7);
        ((UnitSetting.ItemList) settings.get(5)).set(List.of("minecraft:stone"));
        // The expected literals must match the boxed field types: setLo(3) stores 3.0 in a double,
        // and Integer 3 would not equal Double 3.0.
        assertEquals(List.of(true, 2.5, 1, -2, 3.0, 7.0, List.of("minecraft:stone")),
                List.of(flag, number, mode, code, lo, hi, items));

        // Now the reverse direction: fields are written directly and each setting's getter must
        // report them.
        flag = false;
        number = 4;
        mode = 0;
        code = 65;
        lo = 1;
        hi = 9;
        items = List.of();
        assertEquals(List.of(false, 4.0, 0, 65, 1.0, 9.0, List.of()), List.of(
                ((UnitSetting.Toggle) settings.get(0)).get(),
                ((UnitSetting.Number) settings.get(1)).get(),
                ((UnitSetting.Mode) settings.get(2)).getIndex(),
                ((UnitSetting.Bind) settings.get(3)).getCode(),
                ((UnitSetting.MinMax) settings.get(4)).getLo(),
                ((UnitSetting.MinMax) settings.get(4)).getHi(),
                ((UnitSetting.ItemList) settings.get(5)).get()));
    }

    @Test
    void visibleWhenAppliesToTheLastAddedSettingOnly() {
        // visibleWhen binds to "second" only, so "first" stays visible whatever shown is.
        List<UnitSetting> settings = SimpleUnit.named("Visible")
                .toggle("first", () -> flag, value -> flag = value)
                .toggle("second", () -> flag, value -> flag = value)
                .visibleWhen(() -> shown)
                .build().settings();
        assertTrue(settings.get(0).isVisible());
        assertFalse(settings.get(1).isVisible());
        shown = true;
        assertTrue(settings.get(1).isVisible());
    }

    @Test
    void unitWithoutEnabledSchemeReportsDisabledAndIgnoresToggles() {
        // No enabled pair was given, so setEnabled has nowhere to write and isEnabled stays false.
        SimpleUnit unit = SimpleUnit.named("Plain").build();
        unit.setEnabled(true);
        assertFalse(unit.isEnabled());
    }
}
