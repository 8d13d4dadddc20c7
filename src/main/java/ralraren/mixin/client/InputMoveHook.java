package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_743;
import net.minecraft.class_744;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * The per-tick input-edit point: runs after the keyboard input has been read, so the
 * hook sees and edits the final values of the input for this tick.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_743.class)
public class InputMoveHook {
    @Inject(method = "method_3129", at = @At("TAIL"))
    private void ralraren$inputTail(CallbackInfo ci) {
        LibHooks.runKeyboardInputTail((class_744) (Object) this);
    }
}
