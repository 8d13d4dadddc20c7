// Stand-in for Minecraft's entity, class_1297. Not the game: no entity exists here.
package net.minecraft;

public abstract class class_1297 {
    public abstract class_2561 method_5476();

    public abstract class_9066 method_56072();

    public abstract float method_61415(float partialTick);
}
