/* Stand-in for Firebase Crashlytics' native component under its R8 name (the NDK crash reporter, absent here). */
package unnamed;

public interface t40 {
}
