// Stand-in for Minecraft's client, class_310 (MinecraftClient). Not the game: it holds the
// members the mod reads; the host that creates it is its single instance, as in the game.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_437 field_1755;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }
}
