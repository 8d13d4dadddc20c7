// Stand-in for Minecraft's class_743 (keyboard input), only named by the mod. Not the game: it lets
// the code build.
package net.minecraft;

public class class_743 {}
