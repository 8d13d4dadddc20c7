// Stand-in for Minecraft's entity attachment type, class_9064. Not the game.
package net.minecraft;

public enum class_9064 {
    field_47745
}
