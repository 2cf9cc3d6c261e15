/* Stand-in for ExoPlayer 2.19's AdsMediaSource as the first-commit ads lambda reads it: the obfuscated static (j)
   is private in the published library. The lambda reads it only to load the class. */
package unnamed;

public final class AdsMediaSource {
    public static int j;
}
