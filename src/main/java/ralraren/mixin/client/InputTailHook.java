package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ralraren.client.LibHooks;

/**
 * Runs the library's hook at the tail of {@code startAttack()}.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class InputTailHook {
    @Inject(method = "method_1536", at = @At("TAIL"))
    private void ralraren$swTail(CallbackInfoReturnable<Boolean> cir) {
        LibHooks.runStartSwTail((class_310) (Object) this);
    }
}
