/*
 * Owns the audio list's MediaPlayer and is registered on it for prepared, error and completion
 * events. It records prepared and completed flags and forwards prepared and error events to
 * listeners set from outside. release() drops the player and resets the state to idle.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Holds the audio list's MediaPlayer. States: 0 idle, 1 playing, 2 paused, 3 preparing.
 * Registered on the player itself and hands each event to the listeners the adapter set.
 */
public class PlaybackController implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener {
    public MediaPlayer mediaPlayer;
    public int state;
    public boolean prepared;
    public boolean completed;
    public MediaPlayer.OnPreparedListener preparedListener;
    public MediaPlayer.OnErrorListener errorListener;

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (preparedListener != null) {
            preparedListener.onPrepared(mp);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        // With no error listener this returns false, which MediaPlayer treats as unhandled and
        // then calls onCompletion.
        return errorListener != null && errorListener.onError(mp, what, extra);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        completed = true;
    }

    public void release() {
        // The field is cleared and the state reset before release, so the controller is left
        // without a player even if release throws.
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        state = 0;
        if (player != null) {
            try {
                player.release();
            } catch (Throwable ignored) {
            }
        }
    }
}
