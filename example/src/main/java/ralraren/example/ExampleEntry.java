/*
 * Registers one unit whose enabled flag and two settings live in this object's fields, which the
 * unit reads and writes only through the lambdas given to the builder. It then adds two client
 * commands under the lib root and an end-of-tick callback. The commands and the tick callback all
 * read that same state, so a flip made by "lib fastfall" shows in the log from the next tick on.
 */
package ralraren.example;

import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.literal;

import java.util.stream.Collectors;

import net.minecraft.class_2561;

import ralraren.api.LibContext;
import ralraren.api.LibEntry;
import ralraren.api.unit.LibUnit;
import ralraren.api.unit.SimpleUnit;
import ralraren.api.unit.UnitRegistry;
import ralraren.api.unit.UnitSetting;

/**
 * An extension as a mod would write it: one unit, {@code FastFall}, with two settings, and the
 * commands {@code lib units} and {@code lib fastfall}.
 */
public class ExampleEntry implements LibEntry {

    /**
     * The unit keeps no copy of its state; these fields are it, and enabled starting false means
     * FastFall starts off.
     */
    private boolean enabled;
    private boolean onGround = true;
    private double speed = 2.0;

    @Override
    public void register(LibContext context) {
        SimpleUnit fastFall = SimpleUnit.named("FastFall").category("Movement")
                .enabled(() -> enabled, value -> enabled = value)
                .toggle("onGround", () -> onGround, value -> onGround = value)
                .number("speed", 0.5, 5.0, 0.5, () -> speed, value -> speed = value)
                .register();
        // The bare root makes "lib" exist on its own; the literal("lib") tree registered below
        // joins it.
        context.registerInternalCommandRoot("lib");
        context.addClientCommandRegistration(dispatcher -> dispatcher.register(literal("lib")
                .then(literal("units").executes(c -> {
                    for (LibUnit unit : UnitRegistry.all()) {
                        c.getSource().sendFeedback(class_2561.method_43470(describe(unit)));
                    }
                    return 1;
                }))
                .then(literal("fastfall").executes(c -> {
                    // setEnabled writes the enabled field through the setter lambda, and the
                    // following isEnabled reads it back, so the reply shows the stored state.
                    fastFall.setEnabled(!fastFall.isEnabled());
                    String state = fastFall.isEnabled() ? "on" : "off";
                    c.getSource().sendFeedback(class_2561.method_43470("FastFall " + state));
                    return 1;
                }))));
        context.addEndClientTick(client -> {
            if (fastFall.isEnabled()) {
                context.getLogger().info("FastFall tick: falling at speed {}", speed);
            }
        });
    }

    /**
     * With the defaults this gives "Movement/FastFall off [onGround=true, speed=2.0]"; settings
     * are printed in the order the builder added them.
     */
    private static String describe(LibUnit unit) {
        return unit.category() + "/" + unit.name() + " " + (unit.isEnabled() ? "on" : "off") + " "
                + unit.settings().stream().map(s -> s.name + "=" + value(s))
                        .collect(Collectors.joining(", ", "[", "]"));
    }

    /**
     * Kinds other than toggle and number have no value read here, so the kind itself is printed in
     * its place.
     */
    private static Object value(UnitSetting setting) {
        return switch (setting.kind()) {
            case TOGGLE -> ((UnitSetting.Toggle) setting).get();
            case NUMBER -> ((UnitSetting.Number) setting).get();
            default -> setting.kind();
        };
    }
}
