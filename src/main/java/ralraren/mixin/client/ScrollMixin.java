package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * Marks a user scroll whenever the mouse wheel turns in game, with a player present and
 * no screen open.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class ScrollMixin {
    @Inject(method = "method_1598", at = @At("HEAD"))
    private void ralraren$onScroll(long window, double xOffset, double yOffset, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1755 == null && mc.field_1724 != null) LibHooks.markUserScroll();
    }
}
