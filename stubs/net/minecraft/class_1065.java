// Stand-in for Minecraft's class_1065 (client default pack provider), only named by the mod. Not
// the game: it lets the code build.
package net.minecraft;

public class class_1065 {}
