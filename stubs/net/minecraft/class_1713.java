// Stand-in for Minecraft's class_1713 (slot action type), only named by the mod. Not the game: it
// lets the code build.
package net.minecraft;

public class class_1713 {}
