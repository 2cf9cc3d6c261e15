package unnamed;

/** Null checks that R8 left where a call was removed. */
public final class ObjectChecks {

    /** Throws NullPointerException when value is null. */
    public static void check(Object value) {
        value.getClass();
    }
}
