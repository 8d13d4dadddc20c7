// Stand-in for Minecraft's class_1661 (player inventory), only named by the mod. Not the game: it
// lets the code build.
package net.minecraft;

public class class_1661 {}
