package ralraren.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_2535;
import net.minecraft.class_310;
import net.minecraft.class_744;
import net.minecraft.class_746;

import org.joml.Matrix4f;

/**
 * The hub the game seams (the hook mixins) call: each seam is handed to the {@link Listener}s
 * that units registered, and a veto or query is answered from them.
 */
@Environment(EnvType.CLIENT)
public final class LibHooks {

    /**
     * One method per seam, named after it. Each does nothing or answers no, so a listener
     * overrides only what it needs.
     */
    @Environment(EnvType.CLIENT)
    public interface Listener {
        default void runBeforeHandleKeybinds(class_310 client) {}
        default void runMinecraftTickAfterHud(class_310 client) {}
        default void runLocalPlayerTickHead(class_746 player) {}
        default void runLocalPlayerAiStepHead(class_310 client, class_746 player) {}
        default void runLocalPlayerAiStepTail(class_310 client, class_746 player) {}
        default void runLocalPlayerSendPositionHead(class_746 player) {}
        default void runLocalPlayerSendPositionTail(class_746 player) {}
        default void runGameRendererRenderLevelTail(class_310 client) {}
        default void runKeyboardInputTail(class_744 input) {}
        default void runStartSwTail(class_310 client) {}
        default void runAfterPlayerEntity(class_310 client, class_1657 player, class_1297 target) {}
        default boolean shouldCancelStartSwHead(class_310 client) { return false; }
        default boolean shouldSuppressDig() { return false; }
        default boolean shouldSuppressSlot(class_1735 slot, int slotIndex, int button,
                                           class_1713 clickType) { return false; }
        default boolean shouldCancelSlotSwap() { return false; }
        default boolean keySwallowed(int key, int action) { return false; }
        default boolean mouseBtnSwallowed(int button, int action) { return false; }
        /** True claims the keep-alive: vanilla skips it, and no later listener is asked. */
        default boolean dispatchKeepAlive(class_2535 connection, long id) { return false; }
        /** 0 = vanilla; see {@code NmSeeHook} for the others. */
        default int nameTagMode() { return 0; }
        default void markUserScroll() {}
    }

    /**
     * Copy-on-write, as in UnitRegistry. Nothing removes listeners; they run in registration
     * order.
     */
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    /** Null until the first frame has been rendered. */
    private static volatile Matrix4f lastProjectionMatrix;

    private LibHooks() {}

    public static void register(Listener listener) {
        LISTENERS.add(listener);
    }

    private static void each(Consumer<Listener> call) {
        LISTENERS.forEach(call);
    }

    /** True at the first listener that says so; later ones are not asked. */
    private static boolean any(Predicate<Listener> query) {
        return LISTENERS.stream().anyMatch(query);
    }

    public static void runBeforeHandleKeybinds(class_310 client) {
        each(l -> l.runBeforeHandleKeybinds(client));
    }

    public static void runMinecraftTickAfterHud(class_310 client) {
        each(l -> l.runMinecraftTickAfterHud(client));
    }

    public static void runLocalPlayerTickHead(class_746 player) {
        each(l -> l.runLocalPlayerTickHead(player));
    }

    public static void runLocalPlayerAiStepHead(class_310 client, class_746 player) {
        each(l -> l.runLocalPlayerAiStepHead(client, player));
    }

    public static void runLocalPlayerAiStepTail(class_310 client, class_746 player) {
        each(l -> l.runLocalPlayerAiStepTail(client, player));
    }

    public static void runLocalPlayerSendPositionHead(class_746 player) {
        each(l -> l.runLocalPlayerSendPositionHead(player));
    }

    public static void runLocalPlayerSendPositionTail(class_746 player) {
        each(l -> l.runLocalPlayerSendPositionTail(player));
    }

    public static void runGameRendererRenderLevelTail(class_310 client) {
        each(l -> l.runGameRendererRenderLevelTail(client));
    }

    public static void runKeyboardInputTail(class_744 input) {
        each(l -> l.runKeyboardInputTail(input));
    }

    public static void runStartSwTail(class_310 client) {
        each(l -> l.runStartSwTail(client));
    }

    public static void runAfterPlayerEntity(class_310 client, class_1657 player, class_1297 target) {
        each(l -> l.runAfterPlayerEntity(client, player, target));
    }

    public static void markUserScroll() {
        each(Listener::markUserScroll);
    }

    public static boolean shouldCancelStartSwHead(class_310 client) {
        return any(l -> l.shouldCancelStartSwHead(client));
    }

    public static boolean shouldSuppressDig() {
        return any(Listener::shouldSuppressDig);
    }

    public static boolean shouldSuppressSlot(class_1735 slot, int slotIndex, int button,
                                             class_1713 clickType) {
        return any(l -> l.shouldSuppressSlot(slot, slotIndex, button, clickType));
    }

    public static boolean shouldCancelSlotSwap() {
        return any(Listener::shouldCancelSlotSwap);
    }

    public static boolean keySwallowed(int key, int action) {
        return any(l -> l.keySwallowed(key, action));
    }

    public static boolean mouseBtnSwallowed(int button, int action) {
        return any(l -> l.mouseBtnSwallowed(button, action));
    }

    public static boolean dispatchKeepAlive(class_2535 connection, long id) {
        return any(l -> l.dispatchKeepAlive(connection, id));
    }

    /** The first non-zero mode a listener gives, else 0 (vanilla). */
    public static int nameTagMode() {
        for (Listener listener : LISTENERS) {
            int mode = listener.nameTagMode();
            if (mode != 0) {
                return mode;
            }
        }
        return 0;
    }

    public static void setLastProjectionMatrix(Matrix4f matrix) {
        lastProjectionMatrix = matrix;
    }

    /** The projection matrix of the last rendered frame, for units that project world points. */
    public static Matrix4f lastProjectionMatrix() {
        return lastProjectionMatrix;
    }
}
