package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes {@link net.minecraft.class_310#method_1536} ({@code startAttack}).
 */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public interface McInvMixin {
    @Invoker("method_1536")
    boolean ralraren$invokeStartSw();
}
