// Stand-in for Minecraft's class_243 (3D vector), only named by the mod. Not the game: it lets the
// code build.
package net.minecraft;

public class class_243 {}
