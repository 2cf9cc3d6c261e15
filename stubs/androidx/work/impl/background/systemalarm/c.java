/* Stand-in for an obfuscated AndroidX WorkManager internal (the system-alarm command dispatcher) as a
   first-commit dispatcher calls it, written from its caller. */
package androidx.work.impl.background.systemalarm;

import java.util.ArrayList;
import java.util.List;

public final class c {

    public final List<Runnable> commands = new ArrayList<>();

    /** Runs the queued commands in order. */
    public static void b(c dispatcher) {
        List<Runnable> pending;
        synchronized (dispatcher.commands) {
            pending = new ArrayList<>(dispatcher.commands);
            dispatcher.commands.clear();
        }
        for (Runnable command : pending) {
            command.run();
        }
    }
}
