// Stand-in for Minecraft's keep-alive packet, class_2670. Not the game.
package net.minecraft;

public abstract class class_2670 {
    public abstract long method_11517();
}
