/*
 * Drives the start the way Fabric would and then stands in for the player. The client entrypoints
 * run first, so that LibClient can collect every LibEntry's command and tick callbacks, and only
 * then is the registration event fired into a fresh dispatcher. Each argument runs as one command,
 * with output printed to standard out through a console source, and one end-of-tick event follows
 * each command.
 */
package ralraren.example;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Plays Fabric and the game, and no more: runs the {@code client} entrypoints, builds the client
 * commands, then types each argument as one command, with one end of client tick after each.
 */
public final class ExampleHost {

    public static void main(String[] args) {
        FabricLoader loader = FabricLoader.getInstance();
        for (ClientModInitializer mod : loader.getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
        }
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        // The second argument is null; LibClient's callback passes on only the dispatcher.
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
        FabricClientCommandSource chat = new FabricClientCommandSource() {
            @Override public void sendFeedback(class_2561 text) { System.out.println(text.getString()); }
            @Override public void sendError(class_2561 text) { System.out.println("error: " + text.getString()); }
        };
        // One client object serves every tick.
        class_310 client = new class_310();
        for (String command : args) {
            System.out.println("> " + command);
            try {
                dispatcher.execute(command, chat);
            } catch (CommandSyntaxException e) {
                chat.sendError(class_2561.method_43470(e.getMessage()));
            }
            // The tick runs even after a failed command, so each argument is followed by exactly
            // one tick; "lib fastfall" therefore logs its speed line at once.
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
    }
}
