package ralraren.client.res;

import java.nio.file.Path;
import java.util.Optional;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_3259;
import net.minecraft.class_3264;
import net.minecraft.class_3285;
import net.minecraft.class_3288;
import net.minecraft.class_5352;
import net.minecraft.class_9224;
import net.minecraft.class_9225;

/**
 * Offers the library's own resources, read from the mod's root, as one built-in client resource
 * pack that is always on and sits on top.
 */
@Environment(EnvType.CLIENT)
public final class AssetRepositorySource implements class_3285 {

    @Override
    public void method_14453(Consumer<class_3288> consumer) {
        Path root = FabricLoader.getInstance().getModContainer("ralraren").orElseThrow()
                .getRootPaths().get(0);
        class_3288 pack = class_3288.method_45275(
                new class_9224("ralraren", class_2561.method_43470("Virtual Library"),
                        class_5352.field_25348, Optional.empty()),
                new class_3259.class_8619(root),
                class_3264.field_14188,
                new class_9225(true, class_3288.class_3289.field_14280, false));
        // The game answers null for a pack it can't read; nothing is offered then.
        if (pack != null) {
            consumer.accept(pack);
        }
    }
}
