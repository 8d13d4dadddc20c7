/*
 * Describes one editable setting of a unit as a closed family of nested subclasses. Each subclass
 * pairs a fixed Kind constant with getter/setter functions that read and write a value kept by the
 * feature code, so a UI can switch on kind() and cast to the matching subclass. No value is
 * cached; every get or set passes straight through to those functions. The only mutable state held
 * here is the optional visibility condition.
 */
package ralraren.api.unit;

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
 * A single configurable entry of a unit, with its access via getter/setter.
 */
@Environment(EnvType.CLIENT)
public abstract class UnitSetting {

    @Environment(EnvType.CLIENT)
    public enum Kind { TOGGLE, NUMBER, MODE, BIND, MIN_MAX, ITEM_LIST }

    /**
     * Stored without any null or uniqueness check.
     */
    public final String name;

    /** Setting visible? {@code null} = always. */
    private BooleanSupplier visibleWhen;

    /**
     * Being private, it limits subclasses to the nested classes, which keeps the one-to-one match
     * between Kind constants and subclasses.
     */
    private UnitSetting(String name) {
        this.name = name;
    }

    /**
     * Toggle gives TOGGLE, Number NUMBER, Mode MODE, Bind BIND, MinMax MIN_MAX and ItemList
     * ITEM_LIST.
     */
    public abstract Kind kind();

    /** Show the setting only when the condition holds. */
    public void setVisibleWhen(BooleanSupplier visibleWhen) {
        this.visibleWhen = visibleWhen;
    }

    public boolean isVisible() {
        // The condition is evaluated on each call, so visibility follows the current state, for
        // example a condition that reads another toggle flips as soon as that toggle changes.
        return visibleWhen == null || visibleWhen.getAsBoolean();
    }

    /** Boolean switch. */
    @Environment(EnvType.CLIENT)
    public static final class Toggle extends UnitSetting {

        private final BooleanSupplier getter;
        private final Consumer<Boolean> setter;

        public Toggle(String name, BooleanSupplier getter, Consumer<Boolean> setter) {
            super(name);
            this.getter = getter;
            this.setter = setter;
        }

        /**
         * Reads the feature's value at call time, so a change made by the feature code is seen on
         * the next call.
         */
        public boolean get() { return getter.getAsBoolean(); }

        public void set(boolean value) { setter.accept(value); }

        @Override public Kind kind() { return Kind.TOGGLE; }
    }

    /** Number with min/max bounds and a step. */
    @Environment(EnvType.CLIENT)
    public static final class Number extends UnitSetting {

        public final double min;
        public final double max;
        public final double step;
        private final DoubleSupplier getter;
        private final DoubleConsumer setter;

        public Number(String name, double min, double max, double step,
                      DoubleSupplier getter, DoubleConsumer setter) {
            super(name);
            this.min = min;
            this.max = max;
            this.step = step;
            this.getter = getter;
            this.setter = setter;
        }

        public double get() { return getter.getAsDouble(); }

        /**
         * The value is forwarded unchanged: nothing clamps it to min..max or rounds it to step, so
         * 7.3 with step 0.5 reaches the setter as 7.3.
         */
        public void set(double value) { setter.accept(value); }

        @Override public Kind kind() { return Kind.NUMBER; }
    }

    /** Exclusive selection from a list of options. */
    @Environment(EnvType.CLIENT)
    public static final class Mode extends UnitSetting {

        private final List<String> options;
        private final IntSupplier getter;
        private final IntConsumer setter;

        public Mode(String name, List<String> options, IntSupplier getter, IntConsumer setter) {
            super(name);
            // The copy makes options unmodifiable and independent of the caller's list.
            this.options = List.copyOf(options);
            this.getter = getter;
            this.setter = setter;
        }

        public List<String> options() { return options; }

        /**
         * The index is not checked against options; with three options, setIndex(5) is forwarded
         * as 5 and getIndex may return any int.
         */
        public int getIndex() { return getter.getAsInt(); }

        public void setIndex(int index) { setter.accept(index); }

        @Override public Kind kind() { return Kind.MODE; }
    }

    /**
     * Key bind: stored/set as an integer key/button code.
     */
    @Environment(EnvType.CLIENT)
    public static final class Bind extends UnitSetting {

        private final IntSupplier getter;
        private final IntConsumer setter;

        public Bind(String name, IntSupplier getter, IntConsumer setter) {
            super(name);
            this.getter = getter;
            this.setter = setter;
        }

        public int getCode() { return getter.getAsInt(); }

        /**
         * The code is forwarded as is; codes such as KeybindPresets.CODE_NONE or negative
         * mouse-button codes are not interpreted here.
         */
        public void setCode(int code) { setter.accept(code); }

        @Override public Kind kind() { return Kind.BIND; }
    }

    /**
     * Two-sided range: a {@code lo..hi} band within {@code minBound..maxBound},
     * where both ends are <b>user-editable</b>. The unit applies the values itself.
     */
    @Environment(EnvType.CLIENT)
    public static final class MinMax extends UnitSetting {

        public final double minBound;
        public final double maxBound;
        public final double increment;

        private final DoubleSupplier loGetter;
        private final DoubleConsumer loSetter;
        private final DoubleSupplier hiGetter;
        private final DoubleConsumer hiSetter;

        public MinMax(String name, double minBound, double maxBound, double increment,
                      DoubleSupplier loGetter, DoubleConsumer loSetter,
                      DoubleSupplier hiGetter, DoubleConsumer hiSetter) {
            super(name);
            this.minBound = minBound;
            this.maxBound = maxBound;
            this.increment = increment;
            this.loGetter = loGetter;
            this.loSetter = loSetter;
            this.hiGetter = hiGetter;
            this.hiSetter = hiSetter;
        }

        public double getLo() { return loGetter.getAsDouble(); }

        /**
         * Lo and hi are set independently, with no check that lo stays at or below hi or within
         * minBound..maxBound; keeping them consistent is left to the unit.
         */
        public void setLo(double value) { loSetter.accept(value); }

        public double getHi() { return hiGetter.getAsDouble(); }

        public void setHi(double value) { hiSetter.accept(value); }

        @Override public Kind kind() { return Kind.MIN_MAX; }
    }

    /**
     * A user-edited list of item/block identifiers (resource-location strings, e.g. {@code "minecraft:cobblestone"}).
     */
    @Environment(EnvType.CLIENT)
    public static final class ItemList extends UnitSetting {

        private final Supplier<List<String>> getter;
        private final Consumer<List<String>> setter;

        public ItemList(String name, Supplier<List<String>> getter, Consumer<List<String>> setter) {
            super(name);
            this.getter = getter;
            this.setter = setter;
        }

        /**
         * Returns whatever list the supplier gives, without copying; set likewise hands the
         * caller's list to the setter as is.
         */
        public List<String> get() { return getter.get(); }

        public void set(List<String> ids) { setter.accept(ids); }

        @Override public Kind kind() { return Kind.ITEM_LIST; }
    }
}
