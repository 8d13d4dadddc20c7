// Stand-in for Minecraft's text, class_2561: a literal and its string.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String literal) {
        return new class_5250(literal);
    }

    String getString();
}
