// Stand-in for Minecraft's pack type, class_3264: client resources.
package net.minecraft;

public enum class_3264 {
    field_14188
}
