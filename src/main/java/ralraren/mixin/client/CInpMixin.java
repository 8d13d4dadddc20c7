package ralraren.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_241;
import net.minecraft.class_744;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessors for the move vector of {@link net.minecraft.class_744}, the client input.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_744.class)
public interface CInpMixin {
    @Accessor("field_55868")
    class_241 ralraren$getMoveVector();

    @Accessor("field_55868")
    void ralraren$setMoveVector(class_241 value);
}
