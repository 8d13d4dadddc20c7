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
 * Veto seam for {@code startAttack()}: when {@link LibHooks#shouldCancelStartSwHead}
 * says so, the call is cancelled at its head and reports {@code false}.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class InputCancelHook {
    @Inject(method = "method_1536", at = @At("HEAD"), cancellable = true)
    private void ralraren$swHead(CallbackInfoReturnable<Boolean> cir) {
        if (LibHooks.shouldCancelStartSwHead((class_310) (Object) this)) cir.setReturnValue(false);
    }
}
