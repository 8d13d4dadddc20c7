// Stand-in for Minecraft's class_897 (entity renderer), only named by the mod. Not the game: it
// lets the code build.
package net.minecraft;

public class class_897 {}
