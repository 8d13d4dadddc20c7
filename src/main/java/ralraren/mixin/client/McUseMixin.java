package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes {@link net.minecraft.class_310#method_1583} ({@code startUseItem}).
 */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public interface McUseMixin {
    @Invoker("method_1583")
    void ralraren_startUseItem();
}
