package ralraren.client;

import java.util.Locale;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.lwjgl.glfw.GLFW;

/**
 * Key/mouse bindings backed by GLFW: parsing of key tokens, labels for bind
 * codes and pressed-state checks via {@link Binding#isPressed}.
 */
@Environment(EnvType.CLIENT)
public final class KeybindPresets {

    private KeybindPresets() {}

    public static boolean isRightMouseCode(int code) {
        // RMB is GLFW button 1 encoded as -(1)-1 = -2, the same negative scheme isCodePressed
        // decodes.
        return code == CODE_RMB;
    }

    @Environment(EnvType.CLIENT)
    public sealed interface Binding permits MouseBinding, KeyboardBinding {

        boolean isPressed(long windowHandle);
    }

    /** Keyboard via {@link GLFW#glfwGetKey}. */
    @Environment(EnvType.CLIENT)
    public record KeyboardBinding(int glfwKey) implements Binding {
        @Override
        public boolean isPressed(long windowHandle) {
            // glfwGetKey reports only PRESS or RELEASE, so a held key reads as pressed on every
            // poll.
            return GLFW.glfwGetKey(windowHandle, glfwKey) == GLFW.GLFW_PRESS;
        }
    }

    /** Mouse button via {@link GLFW#glfwGetMouseButton}. */
    @Environment(EnvType.CLIENT)
    public record MouseBinding(int glfwButton) implements Binding {
        @Override
        public boolean isPressed(long windowHandle) {
            // Takes the GLFW button index directly (0 = left), not the negative bind code.
            return GLFW.glfwGetMouseButton(windowHandle, glfwButton) == GLFW.GLFW_PRESS;
        }
    }

    /**
     * Named tokens (case-insensitive) accepted by {@link #parse}, mapped to
     * GLFW key codes.
     */
    private static final Map<String, Integer> NAMED_KEYS = Map.ofEntries(
            Map.entry("SPACE", GLFW.GLFW_KEY_SPACE),
            Map.entry("TAB", GLFW.GLFW_KEY_TAB),
            Map.entry("ENTER", GLFW.GLFW_KEY_ENTER),
            Map.entry("RETURN", GLFW.GLFW_KEY_ENTER),
            Map.entry("KPENTER", GLFW.GLFW_KEY_KP_ENTER),
            Map.entry("BACKSPACE", GLFW.GLFW_KEY_BACKSPACE),
            Map.entry("ESC", GLFW.GLFW_KEY_ESCAPE),
            Map.entry("ESCAPE", GLFW.GLFW_KEY_ESCAPE),
            Map.entry("INSERT", GLFW.GLFW_KEY_INSERT),
            Map.entry("DEL", GLFW.GLFW_KEY_DELETE),
            Map.entry("DELETE", GLFW.GLFW_KEY_DELETE),
            Map.entry("HOME", GLFW.GLFW_KEY_HOME),
            Map.entry("END", GLFW.GLFW_KEY_END),
            Map.entry("PGUP", GLFW.GLFW_KEY_PAGE_UP),
            Map.entry("PAGEUP", GLFW.GLFW_KEY_PAGE_UP),
            Map.entry("PGDN", GLFW.GLFW_KEY_PAGE_DOWN),
            Map.entry("PAGEDOWN", GLFW.GLFW_KEY_PAGE_DOWN),
            Map.entry("UP", GLFW.GLFW_KEY_UP),
            Map.entry("DOWN", GLFW.GLFW_KEY_DOWN),
            Map.entry("LEFT", GLFW.GLFW_KEY_LEFT),
            Map.entry("RIGHT", GLFW.GLFW_KEY_RIGHT),
            Map.entry("CAPS", GLFW.GLFW_KEY_CAPS_LOCK),
            Map.entry("CAPSLOCK", GLFW.GLFW_KEY_CAPS_LOCK),
            Map.entry("LSHIFT", GLFW.GLFW_KEY_LEFT_SHIFT),
            Map.entry("RSHIFT", GLFW.GLFW_KEY_RIGHT_SHIFT),
            Map.entry("SHIFT", GLFW.GLFW_KEY_LEFT_SHIFT),
            Map.entry("LCTRL", GLFW.GLFW_KEY_LEFT_CONTROL),
            Map.entry("RCTRL", GLFW.GLFW_KEY_RIGHT_CONTROL),
            Map.entry("CTRL", GLFW.GLFW_KEY_LEFT_CONTROL),
            Map.entry("LALT", GLFW.GLFW_KEY_LEFT_ALT),
            Map.entry("RALT", GLFW.GLFW_KEY_RIGHT_ALT),
            Map.entry("ALT", GLFW.GLFW_KEY_LEFT_ALT),
            Map.entry("LSUPER", GLFW.GLFW_KEY_LEFT_SUPER),
            Map.entry("RSUPER", GLFW.GLFW_KEY_RIGHT_SUPER),
            Map.entry("MENU", GLFW.GLFW_KEY_MENU),
            Map.entry("DOT", GLFW.GLFW_KEY_PERIOD),
            Map.entry("PERIOD", GLFW.GLFW_KEY_PERIOD),
            Map.entry("COMMA", GLFW.GLFW_KEY_COMMA),
            Map.entry("DASH", GLFW.GLFW_KEY_MINUS),
            Map.entry("MINUS", GLFW.GLFW_KEY_MINUS),
            Map.entry("HYPHEN", GLFW.GLFW_KEY_MINUS),
            Map.entry("SLASH", GLFW.GLFW_KEY_SLASH),
            Map.entry("FSLASH", GLFW.GLFW_KEY_SLASH),
            Map.entry("BSLASH", GLFW.GLFW_KEY_BACKSLASH),
            Map.entry("BACKSLASH", GLFW.GLFW_KEY_BACKSLASH),
            Map.entry("SEMICOLON", GLFW.GLFW_KEY_SEMICOLON),
            Map.entry("SEMI", GLFW.GLFW_KEY_SEMICOLON),
            Map.entry("QUOTE", GLFW.GLFW_KEY_APOSTROPHE),
            Map.entry("APOSTROPHE", GLFW.GLFW_KEY_APOSTROPHE),
            Map.entry("LBRACKET", GLFW.GLFW_KEY_LEFT_BRACKET),
            Map.entry("RBRACKET", GLFW.GLFW_KEY_RIGHT_BRACKET),
            Map.entry("EQUAL", GLFW.GLFW_KEY_EQUAL),
            Map.entry("EQ", GLFW.GLFW_KEY_EQUAL),
            Map.entry("PLUS", GLFW.GLFW_KEY_EQUAL),
            Map.entry("GRAVE", GLFW.GLFW_KEY_GRAVE_ACCENT),
            Map.entry("TILDE", GLFW.GLFW_KEY_GRAVE_ACCENT),
            Map.entry("CARET", GLFW.GLFW_KEY_GRAVE_ACCENT),
            Map.entry("HAT", GLFW.GLFW_KEY_GRAVE_ACCENT),
            Map.entry("NP0", GLFW.GLFW_KEY_KP_0),
            Map.entry("NP1", GLFW.GLFW_KEY_KP_1),
            Map.entry("NP2", GLFW.GLFW_KEY_KP_2),
            Map.entry("NP3", GLFW.GLFW_KEY_KP_3),
            Map.entry("NP4", GLFW.GLFW_KEY_KP_4),
            Map.entry("NP5", GLFW.GLFW_KEY_KP_5),
            Map.entry("NP6", GLFW.GLFW_KEY_KP_6),
            Map.entry("NP7", GLFW.GLFW_KEY_KP_7),
            Map.entry("NP8", GLFW.GLFW_KEY_KP_8),
            Map.entry("NP9", GLFW.GLFW_KEY_KP_9),
            Map.entry("KP0", GLFW.GLFW_KEY_KP_0),
            Map.entry("KP1", GLFW.GLFW_KEY_KP_1),
            Map.entry("KP2", GLFW.GLFW_KEY_KP_2),
            Map.entry("KP3", GLFW.GLFW_KEY_KP_3),
            Map.entry("KP4", GLFW.GLFW_KEY_KP_4),
            Map.entry("KP5", GLFW.GLFW_KEY_KP_5),
            Map.entry("KP6", GLFW.GLFW_KEY_KP_6),
            Map.entry("KP7", GLFW.GLFW_KEY_KP_7),
            Map.entry("KP8", GLFW.GLFW_KEY_KP_8),
            Map.entry("KP9", GLFW.GLFW_KEY_KP_9),
            Map.entry("NUM0", GLFW.GLFW_KEY_KP_0),
            Map.entry("NUM1", GLFW.GLFW_KEY_KP_1),
            Map.entry("NUM2", GLFW.GLFW_KEY_KP_2),
            Map.entry("NUM3", GLFW.GLFW_KEY_KP_3),
            Map.entry("NUM4", GLFW.GLFW_KEY_KP_4),
            Map.entry("NUM5", GLFW.GLFW_KEY_KP_5),
            Map.entry("NUM6", GLFW.GLFW_KEY_KP_6),
            Map.entry("NUM7", GLFW.GLFW_KEY_KP_7),
            Map.entry("NUM8", GLFW.GLFW_KEY_KP_8),
            Map.entry("NUM9", GLFW.GLFW_KEY_KP_9),
            Map.entry("NPDOT", GLFW.GLFW_KEY_KP_DECIMAL),
            Map.entry("NPADD", GLFW.GLFW_KEY_KP_ADD),
            Map.entry("NPSUB", GLFW.GLFW_KEY_KP_SUBTRACT),
            Map.entry("NPMUL", GLFW.GLFW_KEY_KP_MULTIPLY),
            Map.entry("NPDIV", GLFW.GLFW_KEY_KP_DIVIDE),
            Map.entry("NPEQ", GLFW.GLFW_KEY_KP_EQUAL));

    /**
     * Bind codes share one int: CODE_NONE, negative values for mouse buttons, and otherwise a GLFW
     * key code.
     */
    public static boolean isCodePressed(long windowHandle, int code) {
        // Must come first. -Integer.MIN_VALUE overflows back to MIN_VALUE, so the mouse branch
        // would compute button Integer.MAX_VALUE.
        if (code == CODE_NONE) {
            return false;
        }
        if (code < 0) {
            int button = (-code) - 1; // CODE_RMB (-2) -> GLFW button 1
            return GLFW.glfwGetMouseButton(windowHandle, button) == GLFW.GLFW_PRESS;
        }
        return GLFW.glfwGetKey(windowHandle, code) == GLFW.GLFW_PRESS;
    }

    /**
     * Display name for bind fields: mouse codes as {@code LMB/MMB/RMB/M4…},
     * keyboard codes via {@link #keyLabel}; cleared value as {@code "None"}.
     */
    public static String codeLabel(int code) {
        // Checked before the mouse branch for the same overflow reason as in isCodePressed.
        if (code == CODE_NONE) {
            return "None";
        }
        if (code < 0) {
            int button = (-code) - 1;
            return switch (button) {
                case GLFW.GLFW_MOUSE_BUTTON_LEFT -> "LMB";
                case GLFW.GLFW_MOUSE_BUTTON_RIGHT -> "RMB";
                case GLFW.GLFW_MOUSE_BUTTON_MIDDLE -> "MMB";
                // Extra buttons are shown 1-based to match parse. GLFW button 3 (code -4) shows as
                // M4, which parse turns back into button 3.
                default -> "M" + (button + 1);
            };
        }
        return keyLabel(code);
    }

    /**
     * Fixed label for GLFW codes; other keys fall back to the GLFW key name
     * or {@code K<code>}.
     */
    public static String keyLabel(int key) {
        if (key >= GLFW.GLFW_KEY_A && key <= GLFW.GLFW_KEY_Z) {
            // GLFW_KEY_A..Z are contiguous, so the offset picks the letter. For example, A + 2
            // gives 'C'.
            return "" + (char) ('A' + (key - GLFW.GLFW_KEY_A));
        }
        if (key >= GLFW.GLFW_KEY_0 && key <= GLFW.GLFW_KEY_9) {
            return "" + (char) ('0' + (key - GLFW.GLFW_KEY_0));
        }
        if (key >= GLFW.GLFW_KEY_F1 && key <= GLFW.GLFW_KEY_F25) {
            // F1 maps to 1. For example, GLFW_KEY_F1 + 4 gives "F5". Labels go up to F25 even
            // though parse accepts only F1–F12.
            return "F" + (key - GLFW.GLFW_KEY_F1 + 1);
        }
        if (key >= GLFW.GLFW_KEY_KP_0 && key <= GLFW.GLFW_KEY_KP_9) {
            // Keypad digits use the NP prefix, which is also a token parse accepts.
            return "NP" + (key - GLFW.GLFW_KEY_KP_0);
        }
        return switch (key) {
            case GLFW.GLFW_KEY_SPACE -> "SPACE";
            case GLFW.GLFW_KEY_TAB -> "TAB";
            case GLFW.GLFW_KEY_ENTER -> "ENTER";
            case GLFW.GLFW_KEY_UP -> "UP";
            case GLFW.GLFW_KEY_DOWN -> "DOWN";
            case GLFW.GLFW_KEY_LEFT -> "LEFT";
            case GLFW.GLFW_KEY_RIGHT -> "RIGHT";
            case GLFW.GLFW_KEY_LEFT_CONTROL -> "LCTRL";
            case GLFW.GLFW_KEY_RIGHT_CONTROL -> "RCTRL";
            case GLFW.GLFW_KEY_LEFT_SHIFT -> "LSHIFT";
            case GLFW.GLFW_KEY_RIGHT_SHIFT -> "RSHIFT";
            case GLFW.GLFW_KEY_LEFT_ALT -> "LALT";
            case GLFW.GLFW_KEY_RIGHT_ALT -> "RALT";
            case GLFW.GLFW_KEY_KP_ENTER -> "KPENTER";
            default -> {
                // Asks GLFW for the key's printable name on the current layout. Keys without one
                // give null, which falls back to "K" plus the raw code.
                String named = GLFW.glfwGetKeyName(key, 0);
                if (named == null || named.isBlank()) {
                    yield "K" + key;
                }
                yield named.toUpperCase(Locale.ROOT);
            }
        };
    }

    /** Bind code for the right mouse button (GLFW button 1 as {@code -button-1}). */
    public static final int CODE_RMB = -2;
    /** Bind code for a cleared bind. */
    public static final int CODE_NONE = Integer.MIN_VALUE;

    /**
     * GLFW code for a character: ASCII letters/digits are their
     * {@code GLFW_KEY_*} values. Small table for common symbols – otherwise
     * an error is thrown instead of guessing.
     */
    private static int charToGlfw(char c) {
        // Upper and lower case map to the same key, since GLFW key codes carry no case.
        if (c >= 'a' && c <= 'z') {
            return GLFW.GLFW_KEY_A + (c - 'a');
        }
        if (c >= 'A' && c <= 'Z') {
            return GLFW.GLFW_KEY_A + (c - 'A');
        }
        if (c >= '0' && c <= '9') {
            return GLFW.GLFW_KEY_0 + (c - '0');
        }
        return switch (c) {
            case '-' -> GLFW.GLFW_KEY_MINUS;
            case '=' -> GLFW.GLFW_KEY_EQUAL;
            case '[' -> GLFW.GLFW_KEY_LEFT_BRACKET;
            case ']' -> GLFW.GLFW_KEY_RIGHT_BRACKET;
            case '\\' -> GLFW.GLFW_KEY_BACKSLASH;
            case ';' -> GLFW.GLFW_KEY_SEMICOLON;
            case '\'' -> GLFW.GLFW_KEY_APOSTROPHE;
            case '`' -> GLFW.GLFW_KEY_GRAVE_ACCENT;
            case ',' -> GLFW.GLFW_KEY_COMMA;
            case '.' -> GLFW.GLFW_KEY_PERIOD;
            case '/' -> GLFW.GLFW_KEY_SLASH;
            // '^' shares the grave key, just as the CARET and HAT tokens do.
            case '^' -> GLFW.GLFW_KEY_GRAVE_ACCENT;
            // Propagates out of parse, so the message is worded for the user who typed the token.
            default -> throw new IllegalArgumentException("No GLFW mapping for \"" + c
                    + "\". Use a named token (e.g. SEMICOLON) or a single letter/digit.");
        };
    }

    public static Binding defaultMiddleMouse() {
        // GLFW button 2; parse gives the same binding for "MMB" and "M3".
        return new MouseBinding(GLFW.GLFW_MOUSE_BUTTON_MIDDLE);
    }

    /**
     * Parses a key token into a binding. Notation:
     * <ul>
     *   <li>{@code M1}–{@code M6}: mouse buttons (GLFW numbering);</li>
     *   <li>{@code MMB}: middle mouse button (also available as {@link #defaultMiddleMouse()});</li>
     *   <li>{@code F1}–{@code F12}: F-keys;</li>
     *   <li>named tokens (case-insensitive, see {@link #NAMED_KEYS}): {@code DOT},
     *       {@code SLASH}, {@code BSLASH}, {@code SEMICOLON} (=SEMI),
     *       {@code GRAVE} (=TILDE/HAT), {@code EQ}, {@code MINUS}, {@code SPACE},
     *       {@code CTRL}/{@code LCTRL}/{@code RCTRL}, {@code SHIFT}, {@code ALT},
     *       {@code TAB}, {@code ENTER}, {@code BACKSPACE}, {@code ESC}, arrows,
     *       {@code INSERT}/{@code DEL}, {@code HOME}/{@code END}, {@code PGUP}/{@code PGDN},
     *       {@code NP0}–{@code NP9} (or {@code NUM0}/{@code KP0}),
     *       {@code NPDOT}/{@code NPADD}/{@code NPSUB}/{@code NPMUL}/{@code NPDIV}/{@code NPEQ};</li>
     *   <li>a single character: letter, digit or common symbol.</li>
     * </ul>
     *
     * <p>Bind codes use two spaces: mouse buttons as negative codes
     * ({@code -button-1}), keyboard keys as GLFW key code
     * (display name via {@link #keyLabel}).
     */
    public static Binding parse(String raw) {
        if (raw == null) {
            throw new IllegalArgumentException("Key is missing.");
        }
        String trimmed = raw.trim();
        if (trimmed.isEmpty()) {
            throw new IllegalArgumentException("Key is empty.");
        }
        // Locale.ROOT keeps upper-casing independent of the system locale, so tokens such as
        // "insert" still match NAMED_KEYS.
        String upper = trimmed.toUpperCase(Locale.ROOT);

        if ("MMB".equals(upper)) {
            return new MouseBinding(GLFW.GLFW_MOUSE_BUTTON_MIDDLE);
        }
        // Only two-character tokens. M1–M6 become GLFW buttons 0–5, so M2 is the right button. M0
        // and M7 throw, and "M10" falls through to the final unknown-token error.
        if (upper.length() == 2 && upper.charAt(0) == 'M' && Character.isDigit(upper.charAt(1))) {
            int n = upper.charAt(1) - '0';
            if (n < 1 || n > 6) {
                throw new IllegalArgumentException("Use M1–M6 (GLFW order) or MMB.");
            }
            return new MouseBinding(n - 1);
        }

        // "F+5" and "F05" also parse as F5. F13 and above parse but find no match and end in the
        // final error. A bare "F" skips this block and becomes the letter key.
        if (upper.startsWith("F") && upper.length() > 1) {
            try {
                int n = Integer.parseInt(upper.substring(1));
                if (n >= 1 && n <= 12) {
                    return new KeyboardBinding(GLFW.GLFW_KEY_F1 + (n - 1));
                }
            } catch (NumberFormatException ignored) {
                // not F<number> → continue with named tokens
            }
        }

        // Tokens starting with F, such as "FSLASH", reach here because the rest fails to parse as
        // a number.
        Integer named = NAMED_KEYS.get(upper);
        if (named != null) {
            return new KeyboardBinding(named);
        }

        // Uses the trimmed original char; case does not matter because charToGlfw maps both cases
        // to one key.
        if (trimmed.length() == 1) {
            return new KeyboardBinding(charToGlfw(trimmed.charAt(0)));
        }

        // Echoes the untrimmed input so the user sees exactly what was typed.
        throw new IllegalArgumentException("Unknown key token: \"" + raw
                + "\". Examples: C, MMB, M1, F5, ., -, ^, 3.");
    }
}
