// Stand-in for Minecraft's game renderer, class_757. Not the game: nothing renders here.
package net.minecraft;

import org.joml.Matrix4f;

public abstract class class_757 {
    public abstract Matrix4f method_22973(float fov);
}
