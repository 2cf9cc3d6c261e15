/*
 * Abstract base over Kotlin's PropertyReference that only forwards its three constructor forms and
 * adds no behaviour.
 */
package unnamed;

public abstract class ReflectiveBase extends kotlin.jvm.internal.PropertyReference {
    public ReflectiveBase() {
    }

    public ReflectiveBase(Object receiver) {
        super(receiver);
    }

    public ReflectiveBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
