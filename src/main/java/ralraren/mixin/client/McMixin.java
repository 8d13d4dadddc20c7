package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessors for {@link net.minecraft.class_310}'s item-use cooldown
 * ({@code rightClickDelay}).
 */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public interface McMixin {
    @Accessor("field_1752")
    int ralraren_getUseCd();

    @Accessor("field_1752")
    void ralraren_setUseCd(int value);
}
