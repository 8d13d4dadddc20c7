/*
 * A test LibEntry that notes the contexts and ticked clients it receives in static lists, which
 * LibClientTest reads. It registers "testcmd", which returns 1, and "testroot sub", which returns
 * 2, so tests can tell which command ran.
 */
package ralraren.client;

import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.literal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

import ralraren.api.LibContext;
import ralraren.api.LibEntry;

/** The entry that the test fabric.mod.json declares under {@code ralraren}; it notes what reaches it. */
public class TestEntry implements LibEntry {

    static final List<LibContext> CONTEXTS = new ArrayList<>();
    static final List<class_310> TICKED = new ArrayList<>();

    @Override
    public void register(LibContext context) {
        CONTEXTS.add(context);
        context.addClientCommandRegistration(dispatcher -> {
            dispatcher.register(literal("testcmd").executes(c -> 1));
            dispatcher.register(literal("testroot").then(literal("sub").executes(c -> 2)));
        });
        // The bare root is registered after the tree that holds "sub", which lets the test show
        // the bare literal does not hide "sub".
        context.registerInternalCommandRoot("testroot");
        context.addEndClientTick(TICKED::add);
    }
}
