// Stand-in for Minecraft's player, class_1657. Not the game: no player exists here.
package net.minecraft;

public abstract class class_1657 extends class_1297 {
    public abstract class_1661 method_31548();
}
