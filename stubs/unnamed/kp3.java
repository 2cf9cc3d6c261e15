/* Stand-in for an unidentified R8-renamed library internal, as EventDispatcher.execute (type 13) uses it: it holds a
   step (i) run under the datatransport synchronization guard. */
package unnamed;

public class kp3 {
    public a i;

    public interface a {
        void a();
    }
}
