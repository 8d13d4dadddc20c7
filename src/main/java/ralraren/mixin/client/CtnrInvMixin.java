package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes {@code AbstractContainerScreen.getSlotAt}, the slot under a given mouse position.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public interface CtnrInvMixin {
    @Invoker("method_64240")
    class_1735 ralraren_invokeGetSlotAt(double mouseX, double mouseY);
}
