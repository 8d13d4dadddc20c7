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
 * The client per-tick edge: inside {@code Minecraft.tick}, right after the HUD tick.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class HudTickHook {
    @Inject(method = "method_1574",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_329;method_39191(Z)V", shift = At.Shift.AFTER))
    private void ralraren$afterHudTick(CallbackInfo ci) {
        LibHooks.runMinecraftTickAfterHud((class_310) (Object) this);
    }
}
