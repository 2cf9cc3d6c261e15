package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * ExoPlayer.Builder as the ad views use it: they check and set buildCalled themselves, so one
 * builder builds one player.
 */
public final class PlayerBuilder {
    public final Context context;
    public boolean buildCalled;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    public ExoPlayer build() {
        return new ExoPlayer.Builder(context).build();
    }
}
