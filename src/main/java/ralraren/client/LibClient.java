package ralraren.client;

import com.mojang.brigadier.CommandDispatcher;

import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ralraren.api.LibContext;
import ralraren.api.LibEntry;

/**
 * The library's start, Fabric's {@code client} entrypoint: hands itself, as the
 * {@link LibContext}, to every {@link LibEntry} that a mod declares under {@code ralraren}.
 */
@Environment(EnvType.CLIENT)
public final class LibClient implements ClientModInitializer, LibContext {

    private static final Logger LOGGER = LoggerFactory.getLogger("ralraren");

    @Override
    public void onInitializeClient() {
        for (LibEntry entry : FabricLoader.getInstance().getEntrypoints("ralraren", LibEntry.class)) {
            entry.register(this);
        }
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    /** On only when the JVM is started with {@code -Dralraren.exec=true}. */
    @Override
    public boolean isExecEnabled() {
        return Boolean.getBoolean("ralraren.exec");
    }

    @Override
    public void addClientCommandRegistration(
            Consumer<CommandDispatcher<FabricClientCommandSource>> registration) {
        ClientCommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess) -> registration.accept(dispatcher));
    }

    @Override
    public void addEndClientTick(Consumer<class_310> callback) {
        ClientTickEvents.END_CLIENT_TICK.register(callback::accept);
    }

    /** The bare literal; unit commands registered as {@code literal(root).then(…)} merge into it. */
    @Override
    public void registerInternalCommandRoot(String root) {
        addClientCommandRegistration(
                dispatcher -> dispatcher.register(ClientCommandManager.literal(root)));
    }
}
