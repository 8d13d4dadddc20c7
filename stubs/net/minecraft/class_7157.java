// Stand-in for Minecraft's class_7157 (command registry access), only named by the mod. Not the
// game: it lets the code build.
package net.minecraft;

public class class_7157 {}
