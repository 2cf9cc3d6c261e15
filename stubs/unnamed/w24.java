/* Stand-in for an internal of the Pangle SDK: its cache listener, written from its callers. */
package unnamed;

public abstract class w24 implements i61 {
    public abstract void d();
}
