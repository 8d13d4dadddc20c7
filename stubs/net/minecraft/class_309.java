// Stand-in for Minecraft's class_309 (keyboard), only named by the mod. Not the game: it lets the
// code build.
package net.minecraft;

public class class_309 {}
