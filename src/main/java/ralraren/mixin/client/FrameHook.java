package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ralraren.client.LibHooks;

/**
 * The per-frame fire point at the tail of the level render.
 *
 * <p>Also captures the projection matrix that the level render builds internally and
 * never stores; a {@code @Redirect} on the call that builds it hands it to
 * {@link LibHooks#setLastProjectionMatrix}.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class FrameHook {
    @Inject(method = "method_3188", at = @At("TAIL"))
    private void ralraren$afterRenderLevel(class_9779 delta, CallbackInfo ci) {
        LibHooks.runGameRendererRenderLevelTail(class_310.method_1551());
    }

    @Redirect(
            method = "method_3188",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_757;method_22973(F)Lorg/joml/Matrix4f;"))
    private Matrix4f ralraren$captureProjection(class_757 gameRenderer, float fov) {
        Matrix4f m = gameRenderer.method_22973(fov);
        LibHooks.setLastProjectionMatrix(m);
        return m;
    }
}
