package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * Gates selected-slot changes on the local player's inventory: when
 * {@link LibHooks#shouldCancelSlotSwap()} says so, the change is cancelled. Other
 * inventories are left alone.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1661.class)
public class SlotSelMixin {
    @Inject(method = "method_61496", at = @At("HEAD"), cancellable = true)
    private void ralraren$gateSlotSwap(int slot, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 != null && (Object) this == mc.field_1724.method_31548()) {
            if (LibHooks.shouldCancelSlotSwap()) ci.cancel();
        }
    }
}
