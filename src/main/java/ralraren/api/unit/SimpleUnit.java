/*
 * Builds a LibUnit from caller-supplied functions. The Builder collects a name, a category, an
 * enabled getter/setter pair and an ordered list of UnitSetting objects, and build() copies them
 * into a SimpleUnit. The unit stores neither its on/off state nor any setting value; every read
 * and write goes through the supplied functions, so the feature code keeps owning its values.
 * register() is build() followed by UnitRegistry.register, so registering the same builder twice
 * puts two separate units in the registry. visibleWhen acts on whatever setting was added last, so
 * it must be called right after that setting.
 */
package ralraren.api.unit;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Builder-based {@link LibUnit} – the bare minimum to define a feature,
 * including typed settings ({@link UnitSetting}).
 *
 * <pre>
 * SimpleUnit.named("FastFall").category("Movement")
 *     .enabled(module::isEnabled, module::setEnabled)
 *     .toggle("onGround", module::isOnGround, module::setOnGround)
 *     .register();
 * </pre>
 */
@Environment(EnvType.CLIENT)
public final class SimpleUnit implements LibUnit {

    private final String name;
    private final String category;
    private final BooleanSupplier enabledGetter;
    private final Consumer<Boolean> enabledSetter;
    private final List<UnitSetting> settings;

    private SimpleUnit(Builder builder) {
        this.name = builder.name;
        this.category = builder.category;
        this.enabledGetter = builder.enabledGetter;
        this.enabledSetter = builder.enabledSetter;
        // List.copyOf detaches this unit's list from the builder, so settings added after build()
        // do not appear here. The UnitSetting objects themselves are shared, so a later
        // visibleWhen call on the builder still changes this unit's last setting.
        this.settings = List.copyOf(builder.settings);
    }

    public static Builder named(String name) {
        return new Builder(name);
    }

    @Override public String name() { return name; }
    @Override public String category() { return category; }
    /**
     * An explicit null passed to enabled() behaves the same as never calling it.
     */
    @Override public boolean isEnabled() { return enabledGetter != null && enabledGetter.getAsBoolean(); }
    @Override public void setEnabled(boolean enabled) { if (enabledSetter != null) enabledSetter.accept(enabled); }
    @Override public List<UnitSetting> settings() { return settings; }

    @Environment(EnvType.CLIENT)
    public static final class Builder {

        private final String name;
        /**
         * Defaults to "" and category() maps null to "", so category() never returns null; name
         * gets no such check and can be null.
         */
        private String category = "";
        private BooleanSupplier enabledGetter;
        private Consumer<Boolean> enabledSetter;
        private final List<UnitSetting> settings = new ArrayList<>();

        private Builder(String name) {
            this.name = name;
        }

        public Builder category(String category) {
            this.category = category == null ? "" : category;
            return this;
        }

        /** The on/off scheme – without it the unit reports disabled and ignores toggles. */
        public Builder enabled(BooleanSupplier getter, Consumer<Boolean> setter) {
            this.enabledGetter = getter;
            this.enabledSetter = setter;
            return this;
        }

        /**
         * Settings keep the order in which they are added, and settings() returns them in that
         * order. Getter and setter are not checked here, so a null one only fails with a
         * NullPointerException when the setting is later read or written.
         */
        public Builder toggle(String name, BooleanSupplier getter, Consumer<Boolean> setter) {
            settings.add(new UnitSetting.Toggle(name, getter, setter));
            return this;
        }

        /**
         * Bounds and step are stored unchecked, so min greater than max or a zero step is
         * accepted.
         */
        public Builder number(String name, double min, double max, double step,
                              DoubleSupplier getter, DoubleConsumer setter) {
            settings.add(new UnitSetting.Number(name, min, max, step, getter, setter));
            return this;
        }

        /**
         * Mode copies options with List.copyOf, so a null list or a null entry throws a
         * NullPointerException right here, and later changes to the caller's list are not seen.
         */
        public Builder mode(String name, List<String> options,
                            IntSupplier getter, IntConsumer setter) {
            settings.add(new UnitSetting.Mode(name, options, getter, setter));
            return this;
        }

        /** A key bind, stored as an integer key/button code. */
        public Builder bind(String name, IntSupplier getter, IntConsumer setter) {
            settings.add(new UnitSetting.Bind(name, getter, setter));
            return this;
        }

        /** A range (lo/hi) within {@code minBound..maxBound}, both ends editable by the user. */
        public Builder minMax(String name, double minBound, double maxBound, double increment,
                              DoubleSupplier loGetter, DoubleConsumer loSetter,
                              DoubleSupplier hiGetter, DoubleConsumer hiSetter) {
            settings.add(new UnitSetting.MinMax(name, minBound, maxBound, increment,
                    loGetter, loSetter, hiGetter, hiSetter));
            return this;
        }

        /** A user-edited list of item/block resource-location ids. */
        public Builder list(String name, Supplier<List<String>> getter, Consumer<List<String>> setter) {
            settings.add(new UnitSetting.ItemList(name, getter, setter));
            return this;
        }

        /**
         * Condition for the <b>last</b> added setting: the setting is only
         * visible while the condition holds.
         */
        public Builder visibleWhen(BooleanSupplier visibleWhen) {
            // With no setting added yet the call is silently ignored; calling it twice replaces
            // the earlier condition.
            if (!settings.isEmpty()) {
                settings.get(settings.size() - 1).setVisibleWhen(visibleWhen);
            }
            return this;
        }

        public SimpleUnit build() {
            return new SimpleUnit(this);
        }

        /** Builds and registers in one step. */
        public SimpleUnit register() {
            SimpleUnit unit = build();
            // Duplicates are not detected, so two units with the same name can both be registered.
            UnitRegistry.register(unit);
            return unit;
        }
    }
}
