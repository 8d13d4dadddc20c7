package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * Fires the library's lifecycle edges on the local player's per-tick phases:
 *
 * <ul>
 *   <li>{@code LocalPlayer.tick} {@code HEAD}.</li>
 *   <li>{@code LocalPlayer.aiStep} {@code HEAD} — before movement.</li>
 *   <li>{@code LocalPlayer.aiStep} {@code TAIL} — after movement.</li>
 *   <li>{@code LocalPlayer.sendPosition} {@code HEAD} — before the position is sent.</li>
 *   <li>{@code LocalPlayer.sendPosition} {@code TAIL} — after the position is sent.</li>
 * </ul>
 */
@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class LocalHook {

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void ralraren$localTickHead(CallbackInfo ci) {
        LibHooks.runLocalPlayerTickHead((class_746) (Object) this);
    }

    @Inject(method = "method_6007", at = @At("HEAD"))
    private void ralraren$aiStepHead(CallbackInfo ci) {
        LibHooks.runLocalPlayerAiStepHead(class_310.method_1551(), (class_746) (Object) this);
    }

    @Inject(method = "method_6007", at = @At("TAIL"))
    private void ralraren$aiStepTail(CallbackInfo ci) {
        LibHooks.runLocalPlayerAiStepTail(class_310.method_1551(), (class_746) (Object) this);
    }

    @Inject(method = "method_3136", at = @At("HEAD"))
    private void ralraren$sendPositionHead(CallbackInfo ci) {
        LibHooks.runLocalPlayerSendPositionHead((class_746) (Object) this);
    }

    @Inject(method = "method_3136", at = @At("TAIL"))
    private void ralraren$sendPositionTail(CallbackInfo ci) {
        LibHooks.runLocalPlayerSendPositionTail((class_746) (Object) this);
    }
}
