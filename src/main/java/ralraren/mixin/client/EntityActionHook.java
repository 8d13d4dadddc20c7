package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * Runs the library's after-attack hook once the local player has attacked an entity.
 * Attacks by any other player are ignored.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class EntityActionHook {
    @Inject(method = "method_2918", at = @At("TAIL"))
    private void ralraren$afterPlayerSw(class_1657 player, class_1297 target, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1724 != player) return;
        LibHooks.runAfterPlayerEntity(mc, player, target);
    }
}
