/* Stand-in for an internal of the Pangle SDK: a cache listener, written from its callers. */
package unnamed;

public interface i61 {
}
