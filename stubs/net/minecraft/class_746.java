// Stand-in for Minecraft's local player, class_746. Not the game: no player exists here.
package net.minecraft;

public abstract class class_746 extends class_1657 {}
