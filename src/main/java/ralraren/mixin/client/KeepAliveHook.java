package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2535;
import net.minecraft.class_2670;
import net.minecraft.class_8673;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * Hands every incoming keep-alive to the library before vanilla handles it.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_8673.class)
public abstract class KeepAliveHook {

    @Shadow @Final protected class_2535 field_45589;

    /**
     * Passes the connection and the keep-alive id to {@link LibHooks#dispatchKeepAlive};
     * when it reports the packet as handled, vanilla's handling is skipped.
     */
    @Inject(method = "method_52782", at = @At("HEAD"), cancellable = true)
    private void ralraren$handleKeepAlive(class_2670 packet, CallbackInfo ci) {
        if (LibHooks.dispatchKeepAlive(field_45589, packet.method_11517())) {
            ci.cancel();
        }
    }
}
