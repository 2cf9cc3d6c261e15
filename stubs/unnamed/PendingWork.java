/* Stand-in for an unidentified library internal, written from SwitchRunnable 25, whose body only checks the
   holder and throws. */
package unnamed;

public final class PendingWork {

    /** The target SwitchRunnable 25 casts to. */
    public static final class Holder {
    }
}
