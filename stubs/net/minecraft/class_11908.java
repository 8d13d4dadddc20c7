// Stand-in for Minecraft's key event record, class_11908: the key code the mod reads.
package net.minecraft;

public record class_11908(int comp_4795) {}
