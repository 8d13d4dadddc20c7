package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for the key a {@link net.minecraft.class_304} binding is currently bound to.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_304.class)
public interface KybMixin {
    @Accessor("field_1655")
    class_3675.class_306 ralraren_getBoundKey();
}
