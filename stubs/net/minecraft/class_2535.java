// Stand-in for Minecraft's class_2535 (connection), only named by the mod. Not the game: it lets
// the code build.
package net.minecraft;

public class class_2535 {}
