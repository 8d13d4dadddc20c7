// Stand-in for Minecraft's repository source, class_3285: offers packs to a pack repository.
package net.minecraft;

import java.util.function.Consumer;

public interface class_3285 {
    void method_14453(Consumer<class_3288> consumer);
}
