package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11908;
import net.minecraft.class_309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * The direct raw keyboard-swallow seam: a key press or release that
 * {@link LibHooks#keySwallowed} claims never reaches vanilla.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_309.class)
public class KybPressHook {
    @Inject(method = "method_1466", at = @At("HEAD"), cancellable = true)
    private void ralraren$key(long window, int action, class_11908 input, CallbackInfo ci) {
        if (LibHooks.keySwallowed(input.comp_4795(), action)) {
            ci.cancel();
        }
    }
}
