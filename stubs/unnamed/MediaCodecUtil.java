/* Stand-in for the private parts of ExoPlayer 2.19's MediaCodecUtil that R8-merged code reaches: the decoder
   score provider (e, ScoreProvider) and the codec profile pattern (a, PROFILE_PATTERN). The public parts
   (DecoderQueryException) are used from the published class. */
package unnamed;

import java.util.regex.Pattern;

public final class MediaCodecUtil {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    /** Scores an item; higher scores sort first. */
    public interface e {
        int f(Object obj);
    }
}
