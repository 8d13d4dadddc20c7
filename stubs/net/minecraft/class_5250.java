// Stand-in for Minecraft's mutable text, class_5250: here a plain literal.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String literal;

    class_5250(String literal) {
        this.literal = literal;
    }

    @Override
    public String getString() {
        return literal;
    }
}
