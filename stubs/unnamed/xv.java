/* Stand-in for an unidentified R8-renamed library internal, as EventDispatcher.execute (type 14) uses it: a step
   run under the datatransport synchronization guard. */
package unnamed;

public abstract class xv {
    public abstract Object c();
}
