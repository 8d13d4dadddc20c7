package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ralraren.client.LibHooks;

/**
 * Suppresses block digging at its source: gates the first click ({@code method_2910})
 * and the held continue ({@code method_2902}) whenever {@link LibHooks#shouldSuppressDig()}
 * says so. A suppressed call reports {@code false}.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class BreakHook {
    @Inject(method = "method_2910", at = @At("HEAD"), cancellable = true)
    private void ralraren$digGuardStart(class_2338 pos, class_2350 direction,
                                         CallbackInfoReturnable<Boolean> cir) {
        if (LibHooks.shouldSuppressDig()) cir.setReturnValue(false);
    }

    @Inject(method = "method_2902", at = @At("HEAD"), cancellable = true)
    private void ralraren$digGuardContinue(class_2338 pos, class_2350 direction,
                                          CallbackInfoReturnable<Boolean> cir) {
        if (LibHooks.shouldSuppressDig()) cir.setReturnValue(false);
    }
}
