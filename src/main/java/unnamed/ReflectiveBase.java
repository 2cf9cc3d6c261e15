package unnamed;

/**
 * Only passes constructor arguments on to ReflectiveSupport; adds no behaviour.
 */
public abstract class ReflectiveBase extends kotlin.jvm.internal.PropertyReference {
    public ReflectiveBase() {
    }

    public ReflectiveBase(Object obj) {
        super(obj);
    }

    public ReflectiveBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
