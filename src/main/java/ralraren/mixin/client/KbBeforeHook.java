package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * Runs the library's hook inside {@code Minecraft.tick}, just before
 * {@code handleKeybinds} is called.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class KbBeforeHook {
    @Inject(method = "method_1574",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_310;method_1508()V"))
    private void ralraren$beforeKeybinds(CallbackInfo ci) {
        LibHooks.runBeforeHandleKeybinds((class_310) (Object) this);
    }
}
