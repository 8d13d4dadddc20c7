/*
 * Tests KeybindPresets in four ways. Text tokens must parse into keyboard or mouse bindings. Bad
 * tokens must fail with exact messages. Each code must get its display label, and a cleared bind
 * must not read as pressed. Mouse buttons appear as negative codes in the labels and as zero-based
 * indices in MouseBinding, while the mouse tokens are one-based.
 */
package ralraren.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_3;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_C;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_ESCAPE;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_F12;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_F5;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_KP_5;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT_CONTROL;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_PERIOD;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_SEMICOLON;

import java.util.List;

import org.junit.jupiter.api.Test;

import ralraren.client.KeybindPresets.KeyboardBinding;
import ralraren.client.KeybindPresets.MouseBinding;

class KeybindPresetsTest {

    @Test
    void tokensBecomeKeyboardOrMouseBindings() {
        // Parsing ignores case and surrounding spaces (" semi ", "MMB", "m6"); "M1" becomes
        // MouseBinding(0) and "m6" MouseBinding(5), and "MMB" gives whatever defaultMiddleMouse
        // returns.
        assertEquals(List.of(new KeyboardBinding(GLFW_KEY_C), new KeyboardBinding(GLFW_KEY_3),
                        new KeyboardBinding(GLFW_KEY_PERIOD), new KeyboardBinding(GLFW_KEY_F5),
                        new KeyboardBinding(GLFW_KEY_SEMICOLON), KeybindPresets.defaultMiddleMouse(),
                        new MouseBinding(0), new MouseBinding(5)),
                List.of(KeybindPresets.parse("c"), KeybindPresets.parse("3"), KeybindPresets.parse("."),
                        KeybindPresets.parse("f5"), KeybindPresets.parse(" semi "), KeybindPresets.parse("MMB"),
                        KeybindPresets.parse("M1"), KeybindPresets.parse("m6")));
        // -1 labels as LMB below, so only the right-button code counts as right mouse.
        assertTrue(KeybindPresets.isRightMouseCode(KeybindPresets.CODE_RMB));
        assertFalse(KeybindPresets.isRightMouseCode(-1));
    }

    @Test
    void badTokensThrowWithTheCodesMessage() {
        // Null and blank input have separate messages; the blank case is tested with spaces only,
        // so the token is trimmed before this check.
        assertParseFails(null, "Key is missing.");
        assertParseFails("  ", "Key is empty.");
        // M7 is past the six mouse buttons, so it gets the mouse-range message rather than the
        // unknown-token one.
        assertParseFails("M7", "Use M1–M6 (GLFW order) or MMB.");
        // An unknown name and a function key out of range share one message that quotes the token
        // as typed.
        assertParseFails("F13", "Unknown key token: \"F13\". Examples: C, MMB, M1, F5, ., -, ^, 3.");
        assertParseFails("nope", "Unknown key token: \"nope\". Examples: C, MMB, M1, F5, ., -, ^, 3.");
        assertParseFails("§", "No GLFW mapping for \"§\". Use a named token (e.g. SEMICOLON) or a single letter/digit.");
    }

    /**
     * assertThrows returns the thrown exception, and its message is compared exactly, so any
     * wording change in KeybindPresets breaks these tests.
     */
    private static void assertParseFails(String token, String message) {
        assertEquals(message, assertThrows(IllegalArgumentException.class, () -> KeybindPresets.parse(token)).getMessage());
    }

    @Test
    void codesGetTheirLabels() {
        // Unnamed keys fall back to "K" followed by the GLFW number, as escape does here; -3
        // labels as MMB and -4 as M4.
        assertEquals(List.of("None", "LMB", "RMB", "MMB", "M4", "C", "3", "F12", "NP5", "LCTRL", "K" + GLFW_KEY_ESCAPE),
                List.of(KeybindPresets.codeLabel(KeybindPresets.CODE_NONE), KeybindPresets.codeLabel(-1),
                        KeybindPresets.codeLabel(KeybindPresets.CODE_RMB), KeybindPresets.codeLabel(-3),
                        KeybindPresets.codeLabel(-4), KeybindPresets.codeLabel(GLFW_KEY_C),
                        KeybindPresets.codeLabel(GLFW_KEY_3), KeybindPresets.codeLabel(GLFW_KEY_F12),
                        KeybindPresets.codeLabel(GLFW_KEY_KP_5), KeybindPresets.codeLabel(GLFW_KEY_LEFT_CONTROL),
                        KeybindPresets.codeLabel(GLFW_KEY_ESCAPE)));
    }

    @Test
    void clearedBindIsNeverPressed() {
        // The window handle is 0, so a cleared bind has to answer false without any real window.
        assertFalse(KeybindPresets.isCodePressed(0L, KeybindPresets.CODE_NONE));
    }
}
