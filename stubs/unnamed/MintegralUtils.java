/* Stand-in for the Mintegral adapter of Google Mobile Ads: its utility class, whose class load the callers trigger. */
package unnamed;

public final class MintegralUtils {
    public static int flag;
}
