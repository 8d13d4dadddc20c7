// Stand-in for Minecraft's class_3675 (input util) and its key class_306, only named by the mod.
// Not the game: it lets the code build.
package net.minecraft;

public class class_3675 {
    public static class class_306 {}
}
