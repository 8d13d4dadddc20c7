package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * Container-screen slot lock: a slot click that {@link LibHooks#shouldSuppressSlot}
 * rejects is cancelled before vanilla handles it.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public class SlotHook {
    @Inject(method = "method_2383", at = @At("HEAD"), cancellable = true)
    private void ralraren$suppressSlot(
            class_1735 slot,
            int slotIndex,
            int button,
            class_1713 clickType,
            CallbackInfo ci) {
        if (LibHooks.shouldSuppressSlot(slot, slotIndex, button, clickType)) {
            ci.cancel();
        }
    }
}
