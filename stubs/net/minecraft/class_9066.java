// Stand-in for Minecraft's entity attachments, class_9066. Not the game.
package net.minecraft;

public abstract class class_9066 {
    public abstract class_243 method_55675(class_9064 type, int index, float yaw);
}
