// Stand-in for Minecraft's class_8673 (common network handler), only named by the mod. Not the
// game: it lets the code build.
package net.minecraft;

public class class_8673 {}
