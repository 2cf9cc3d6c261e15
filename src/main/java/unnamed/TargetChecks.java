package unnamed;

/** Checks that a posted lambda still has its target. */
public final class TargetChecks {

    public static void requireTarget(Object target) {
        if (target == null) {
            throw new NullPointerException("target");
        }
    }
}
