package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11910;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * The mouse-button swallow seam: the swallow sits directly at the
 * {@code class_312.method_1601} head and only the policy read is delegated to
 * {@link ralraren.client.LibHooks}.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MseBtnHook {

    @Inject(
        method = "method_1601",
        at = @At("HEAD"),
        cancellable = true)
    private void ralraren$btn(long window, class_11910 mouseButtonInfo, int action, CallbackInfo ci) {
        if (LibHooks.mouseBtnSwallowed(mouseButtonInfo.comp_4801(), action)) {
            ci.cancel();
        }
    }
}
