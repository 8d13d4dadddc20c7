package ralraren.api;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Registers an extension with the Virtual Library.
 *
 * <p>{@link #register} is called once; from there each entry runs purely
 * against {@link LibContext}.
 *
 * <pre>
 * public class Entry implements LibEntry {
 *     @Override public void register(LibContext context) {
 *         // …its units…  (a bare Brigadier command is registered directly via
 *         // context.addClientCommandRegistration / context.registerInternalCommandRoot)
 *     }
 * }
 * </pre>
 */
@Environment(EnvType.CLIENT)
public interface LibEntry {

    /**
     * Called once at startup. Listeners, commands, roots and tick callbacks are registered through
     * the given context.
     */
    void register(LibContext context);
}
