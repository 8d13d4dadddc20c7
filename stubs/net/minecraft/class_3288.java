// Stand-in for Minecraft's pack, class_3288. Not the game: it opens no resources, it keeps what
// the pack is made of, so a test can see what a source offered.
package net.minecraft;

public record class_3288(class_9224 location, class_7680 resources, class_3264 type, class_9225 selection) {

    public static class_3288 method_45275(class_9224 location, class_7680 resources, class_3264 type,
                                          class_9225 selection) {
        return new class_3288(location, resources, type, selection);
    }

    /** The supplier of a pack's resources. */
    public interface class_7680 {}

    /** Where a pack is placed in the list. */
    public enum class_3289 {
        field_14280
    }
}
