package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_897;
import net.minecraft.class_9064;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * Name-tag control for other players, applied at the tail of
 * {@link class_897#method_62354} on the extracted render state. The mode comes from
 * {@link LibHooks#nameTagMode()}:
 *
 * <ul>
 *   <li>{@code 0} — vanilla behaviour, nothing is changed.</li>
 *   <li>{@code 2} — the name tag is removed.</li>
 *   <li>any other — the name tag is shown, filling in the display name and its
 *       attachment point when vanilla left it out.</li>
 * </ul>
 *
 * <p>The local player and non-player entities are never touched.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public class NmSeeHook {
    @Inject(method = "method_62354", at = @At("TAIL"))
    private void ralraren$nameTags(class_1297 entity,
                                    class_10017 renderState,
                                    float partialTicks,
                                    CallbackInfo ci) {
        int mode = LibHooks.nameTagMode();
        if (mode == 0) return;
        if (!(entity instanceof class_1657) || entity == class_310.method_1551().field_1724) return;
        if (mode == 2) {
            renderState.field_53337 = null;
            return;
        }
        renderState.field_53334 = false;
        if (renderState.field_53337 == null) {
            renderState.field_53337 = entity.method_5476();   // displayName
            renderState.field_53338 = entity.method_56072().method_55675(
                class_9064.field_47745,
                0,
                entity.method_61415(partialTicks));
        }
    }
}
