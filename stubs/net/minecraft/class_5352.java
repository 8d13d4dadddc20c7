// Stand-in for Minecraft's pack source, class_5352: built in.
package net.minecraft;

public enum class_5352 {
    field_25348
}
