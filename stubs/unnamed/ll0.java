/* Stand-in for an unidentified R8-renamed library internal, as EventDispatcher.execute (type 12) uses it: a step
   run under the datatransport synchronization guard. */
package unnamed;

public abstract class ll0 {
    public abstract Object C();
}
