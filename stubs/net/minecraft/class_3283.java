// Stand-in for Minecraft's class_3283 (pack repository), only named by the mod. Not the game: it
// lets the code build.
package net.minecraft;

public class class_3283 {}
