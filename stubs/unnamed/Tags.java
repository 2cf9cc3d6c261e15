/* Stand-in for an internal of AndroidX WorkManager, written from its callers. */
package unnamed;

/** The log tag of the constraint-tracking worker. */
public final class Tags {
    public static final String TAG = "WM-ConstraintTrkngWrkr";
}
