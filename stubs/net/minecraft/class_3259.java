// Stand-in for Minecraft's directory resource pack, class_3259, and its supplier class_8619.
package net.minecraft;

import java.nio.file.Path;

public class class_3259 {
    public record class_8619(Path root) implements class_3288.class_7680 {}
}
