// Stand-in for Minecraft's class_9779 (render tick counter), only named by the mod. Not the game:
// it lets the code build.
package net.minecraft;

public class class_9779 {}
