package ralraren.mixin.client;

import java.util.Arrays;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1065;
import net.minecraft.class_3283;
import net.minecraft.class_3285;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import ralraren.client.res.AssetRepositorySource;

/**
 * Appends the library's {@link AssetRepositorySource} to a pack repository's sources,
 * but only for the client resource repository (the one holding a {@code class_1065} source).
 */
@Environment(EnvType.CLIENT)
@Mixin(class_3283.class)
public class PackHook {
    @ModifyVariable(
        method = "<init>", at = @At("HEAD"), argsOnly = true)
    private static class_3285[] ralraren$addAssetSource(class_3285[] sources) {
        boolean client = false;
        for (class_3285 source : sources) {
            if (source instanceof class_1065) {
                client = true;
                break;
            }
        }
        if (!client) {
            return sources;
        }
        class_3285[] out = Arrays.copyOf(sources, sources.length + 1);
        out[sources.length] = new AssetRepositorySource();
        return out;
    }
}
