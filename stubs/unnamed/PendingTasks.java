/* Stand-in for an unidentified library's static no-argument task that an R8-merged runnable (ReceiverTask) calls;
   written from that caller, it has nothing to do. */
package unnamed;

public final class PendingTasks {
    public static void run() {
    }
}
