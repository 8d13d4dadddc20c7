// Stand-in for Minecraft's mouse button info record, class_11910: the button the mod reads.
package net.minecraft;

public record class_11910(int comp_4801) {}
