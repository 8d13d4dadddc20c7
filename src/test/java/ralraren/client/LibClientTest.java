/*
 * Starts the library as Fabric would, once for the whole class: client entrypoints first, then one
 * registration event into a shared dispatcher. The tests check that TestEntry received LibClient
 * as its only context, that its commands run, and that a command still works under a root also
 * registered bare. They also check that its tick callback gets the client and that the exec flag
 * follows the JVM property.
 */
package ralraren.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ralraren.api.LibContext;

/** The start as Fabric runs it: the client entrypoints of every fabric.mod.json, then the commands. */
class LibClientTest {

    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();

    @BeforeAll
    static void start() {
        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
        }
        // The registry-access argument is null; LibClient forwards only the dispatcher.
        ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, null);
    }

    @Test
    void everyEntryIsRegisteredOnceWithTheContext() {
        // Exactly one entry is expected, so the test fabric.mod.json must declare TestEntry and
        // nothing else under ralraren.
        assertEquals(1, TestEntry.CONTEXTS.size());
        assertInstanceOf(LibClient.class, TestEntry.CONTEXTS.get(0));
    }

    @Test
    void commandRunsWhenTypedAndAnUnknownOneThrows() throws CommandSyntaxException {
        // A null source is enough because these commands never read it; execute returns the
        // command's own int.
        assertEquals(1, DISPATCHER.execute("testcmd", null));
        assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute("nope", null));
    }

    @Test
    void commandUnderARegisteredRootIsReachedAsRootSub() throws CommandSyntaxException {
        // "testroot" was registered twice, once with "sub" and once bare; the 2 shows "sub"
        // survived the bare one.
        assertEquals(2, DISPATCHER.execute("testroot sub", null));
    }

    @Test
    void endTickCallbackRunsWithTheClient() {
        class_310 client = new class_310();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        // TICKED must hold exactly this client, so no other test in the run may fire an end tick
        // before this one.
        assertEquals(List.of(client), TestEntry.TICKED);
    }

    @Test
    void execFollowsTheJvmProperty() {
        LibContext context = TestEntry.CONTEXTS.get(0);
        // Boolean.getBoolean is false when the property is unset.
        assertFalse(context.isExecEnabled());
        System.setProperty("ralraren.exec", "true");
        try {
            assertTrue(context.isExecEnabled());
        } finally {
            // Cleared in finally so that a failed assertion cannot leave exec on for later tests.
            System.clearProperty("ralraren.exec");
        }
    }
}
