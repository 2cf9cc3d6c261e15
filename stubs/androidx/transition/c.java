/* Stand-in for AndroidX Transition under its R8 name, for the first-commit animator listener that ends it (end() is
   protected in the published class); written from that caller. */
package androidx.transition;

public abstract class c extends Transition {

    /** Ends the running transition once its animator is done. */
    public final void m() {
        end();
    }
}
