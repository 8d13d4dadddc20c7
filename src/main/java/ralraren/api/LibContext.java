package ralraren.api;

import com.mojang.brigadier.CommandDispatcher;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_310;

import org.slf4j.Logger;

/**
 * What a {@link LibEntry} is given at startup: the tools via which a unit hooks
 * in. A unit registers its listeners here.
 */
@Environment(EnvType.CLIENT)
public interface LibContext {

    /**
     * The logger a unit writes to. An entry gets everything it uses from this context, so units
     * take their logger from here rather than creating one.
     */
    Logger getLogger();

    /**
     * Whether command execution is enabled. If {@code false}, a unit should not
     * send such commands.
     */
    boolean isExecEnabled();

    /** Register a Brigadier client command. */
    void addClientCommandRegistration(Consumer<CommandDispatcher<FabricClientCommandSource>> registration);

    /** Register a callback at the end of the client tick. */
    void addEndClientTick(Consumer<class_310> callback);

    /**
     * Register a command root (e.g. {@code "lib"}) that unit commands can attach
     * to.
     */
    void registerInternalCommandRoot(String root);
}
