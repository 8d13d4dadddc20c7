package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes {@link net.minecraft.class_636#method_2911}, which sends the carried item
 * to the server when it has changed.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public interface GmMixin {
    @Invoker("method_2911")
    void ralraren$ensureHasSentCarriedItem();
}
