/*
 * Shows an ad's video through an ExoPlayer bound to a PlayerView, and swaps in a fallback image
 * when setup or playback fails. Construction inflates the media layout into this view. The view
 * fields and adDetails are not assigned here and need to be set before preparePlayer, which builds
 * the player on first use, loads adDetails.mediaUrl and starts muted playback. PlayerEventListener
 * rewinds and pauses at the end, the mute listeners toggle volume and icon visibility, and
 * onDetachedFromWindow either releases the player or, for recyclable views, only pauses it.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.model.NativeMAdDetails;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.AdLayouts;
import unnamed.AdStyleables;
import unnamed.PlayerBuilder;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Plays the ad's media in a player view. It swaps to a fallback image when preparing fails or onPlayerError is
 * called.
 */
public class MediaView extends FrameLayout {

    @SuppressWarnings("WeakerAccess")
    public final static int DEFAULT_INDEX = 0;

    /**
     * View holding the media content; hidden when playback fails.
     */
    @SuppressWarnings("WeakerAccess")
    public View mediaContent;

    /**
     * Image shown when playback fails.
     */
    @SuppressWarnings("WeakerAccess")
    public ImageView fallbackImage;

    /**
     * Mute button, shown after unmuting.
     */
    @SuppressWarnings("WeakerAccess")
    public View muteIcon;

    /**
     * Unmute button, shown after muting.
     */
    @SuppressWarnings("WeakerAccess")
    public View unmuteIcon;

    /**
     * Media source for this view.
     */
    @SuppressWarnings("WeakerAccess")
    public NativeMAdDetails adDetails;

    /**
     * Enables ad to be used again as recyclable child in list or fragments
     */
    public boolean recyclable;

    /**
     * Video player
     */
    @SuppressWarnings("WeakerAccess")
    public ExoPlayer player;

    /**
     * Player view that renders the video.
     */
    @SuppressWarnings("WeakerAccess")
    public PlayerView playerView;

    /**
     * Chosen at random when the layout is inflated.
     */
    public boolean startMuted;


    public MediaView(@NonNull Context context) {
        this(context, null);
    }

    public MediaView(@NonNull Context context,
                     @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("WeakerAccess")
    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor path ends here or in the four-argument constructor, so each instance
        // inflates its layout exactly once.
        readAttributes(context, attrs);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs,
                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // This default layout is replaced by the ad_media_view_layout_id attribute when the view
        // is built from XML that sets it.
        int layoutId = AdLayouts.mad_media_view;

        if (null != attrs) {
            final TypedArray a = context.obtainStyledAttributes(attrs, AdStyleables
                    .MediaView);
            try {
                layoutId = a.getResourceId(
                        AdStyleables.MediaView_ad_media_view_layout_id,
                        layoutId);
            } catch (Throwable throwable) {
                /* do nothing, we can log this, if need */
            }
            // Recycled after the try so the TypedArray is returned even when reading the id
            // throws.
            a.recycle();
        }

        // Inflates with this view as the root, so the layout's views become children of this
        // FrameLayout.
        View.inflate(context, layoutId, this);

        Random rd = new Random();
        startMuted = rd.nextBoolean();
    }

    /**
     * Mutes the player, hides the tapped icon and shows unmuteIcon; taps are ignored while no
     * player exists.
     */
    public final View.OnClickListener muteListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (null != player) {
                try {
                    player.setVolume(0);
                    view.setVisibility(GONE);
                    unmuteIcon.setVisibility(VISIBLE);
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
            }
        }
    };

    /**
     * Works like muteListener in reverse: it sets full volume (1) and then shows muteIcon.
     */
    public final View.OnClickListener unmuteListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (null != player) {
                try {
                    player.setVolume(1);
                    view.setVisibility(GONE);
                    muteIcon.setVisibility(VISIBLE);
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
            }
        }
    };

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view that is not recyclable gives up its player on detach. The null lets preparePlayer
        // build a new player if the view is shown again.
        if (!recyclable) {
            if (null != player) {
                try {
                    player.release();
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
                player = null;
            }
        } else {
            // Recyclable views keep the player and its loaded item and are only paused, so
            // reattaching does not rebuild them; nothing here restarts playback.
            try {
                if (null != player && player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                }
            } catch (Throwable throwable) {
                /* do nothing, we can log this, if need */
            }
        }
    }

    /**
     * Only onPlayerError and onPlaybackStateChanged act. Every other callback is left empty.
     */
    public final class PlayerEventListener implements Player.Listener {

        @Override
        public final void onPlaybackParametersChanged(PlaybackParameters parameters) {}

        @Override
        public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

        @Override
        public final void onPlayerError(@NonNull PlaybackException error) {
            // Any playback error hides the media content and shows the fallback image, and nothing
            // in this class switches back afterwards.
            if (null != fallbackImage && null != mediaContent) {
                try {
                    fallbackImage.setVisibility(VISIBLE);
                    mediaContent.setVisibility(GONE);
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
            }
        }

        @Override
        public final void onIsLoadingChanged(boolean isLoading) {}

        @Override
        public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

        @Override
        public final void onVolumeChanged(float volume) {}

        @Override
        public final void onMediaItemTransition(MediaItem mediaItem, int reason) {}

        @Deprecated
        public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

        @Override
        public final void onPlayerErrorChanged(PlaybackException error) {}

        @Override
        public final void onMetadata(Metadata metadata) {}

        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {}

        @Override
        public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

        @Override
        public final void onVideoSizeChanged(VideoSize videoSize) {}

        @Override
        public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

        @Override
        public final void onTracksChanged(Tracks tracks) {}

        @Override
        public final void onAvailableCommandsChanged(Player.Commands commands) {}

        @Override
        public final void onTimelineChanged(Timeline timeline, int reason) {}

        @Override
        public final void onPlaybackStateChanged(int state) {
            // Playback ended: rewind to the start and pause
            if (Player.STATE_ENDED == state) {
                // Reads the outer player field. If that player was already released and nulled,
                // the NullPointerException is caught and nothing happens.
                try {
                    player.setPlayWhenReady(false);
                    // Seeks to position 0 of the current item, so the next play starts from the
                    // beginning.
                    player.seekTo(player.getCurrentMediaItemIndex(), 0L);
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
            }
        }

        @Override
        public final void onDeviceInfoChanged(DeviceInfo info) {}

        @Override
        public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

        @Override
        public final void onCues(List cues) {}

        @Override
        public final void onLoadingChanged(boolean isLoading) {}

        @Override
        public final void onPlayerStateChanged(boolean playWhenReady, int state) {}

        @Override
        public final void onPositionDiscontinuity(int reason) {}

        @Override
        public final void onRenderedFirstFrame() {}

        @Override
        public final void onRepeatModeChanged(int repeatMode) {}

        @Deprecated
        public final void onSeekProcessed() {}

        @Override
        public final void onShuffleModeEnabledChanged(boolean enabled) {}

        @Override
        public final void onMediaMetadataChanged(MediaMetadata metadata) {}

        @Override
        public final void onEvents(Player player, Player.Events events) {}

        @Override
        public final void onDeviceVolumeChanged(int volume, boolean muted) {}

        @Override
        public final void onSurfaceSizeChanged(int width, int height) {}
    }

    /**
     * Affects only the next onDetachedFromWindow; a player that was already released stays
     * released.
     */
    public void setAdRecycler(boolean reusable) {
        this.recyclable = reusable;
    }

    /**
     * Returns 0 both when no player exists and when reading the position throws, so a 0 does not
     * show which case occurred.
     */
    public long getPositionMs() {
        try {
            if (null != player) {
                return player.getCurrentPosition();
            }
        } catch (Throwable throwable) {
            // do nothing, we can log this, if need
        }
        return 0L;
    }

    /**
     * Clicks go only to fallbackImage. A listener set while fallbackImage is still null is
     * dropped, so call this after the view fields are assigned.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        if (null != fallbackImage) {
            fallbackImage.setOnClickListener(l);
        }
    }

    public final void preparePlayer() {
        try {
            final Context context = getContext();
            // The player and its single PlayerEventListener are created only when no player
            // exists, so repeated calls reuse them without adding more listeners.
            if (null == player) {
                PlayerBuilder builder = new PlayerBuilder(context);
                Assertions.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                this.player = builder.build();
                player.addListener(new PlayerEventListener());
            }

            // Keeps the last shown frame visible when the player is reset, instead of clearing it.
            playerView.setKeepContentOnPlayerReset(true);
            playerView.setPlayer(player);

            final String mediaUrl = adDetails.mediaUrl;
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            // A null URL becomes a null URI rather than going through Uri.parse.
            itemBuilder.setUri(mediaUrl == null ? null : Uri.parse(mediaUrl));
            MediaItem mediaItem = itemBuilder.build();

            // Replaces any earlier playlist with this single item.
            player.setMediaItems(Collections.singletonList(mediaItem));

            // The volume is set to 0 on every call, so each prepare starts silent.
            player.setVolume(0.0f);
            player.prepare();
            // Playback starts as soon as the player is ready, without waiting for a tap.
            player.setPlayWhenReady(true);
        } catch (Throwable throwable) {
            // Any failure above, including an unset playerView or adDetails, shows the fallback
            // image instead of an empty player.
            if (null != fallbackImage && null != mediaContent) {
                try {
                    fallbackImage.setVisibility(VISIBLE);
                    mediaContent.setVisibility(GONE);
                } catch (Throwable ignored) {
                    /* do nothing, we can log this, if need */
                }
            }
        }
    }
}
