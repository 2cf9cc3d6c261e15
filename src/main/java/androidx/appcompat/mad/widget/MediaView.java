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

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.a0;
import com.google.android.exoplayer2.e0;
import com.google.android.exoplayer2.f0;
import com.google.android.exoplayer2.i;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.q;
import com.google.android.exoplayer2.r;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.v;
import com.google.android.exoplayer2.w;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.AdLayouts;
import unnamed.AdStyleables;
import unnamed.PlayerBuilder;
import unnamed.StateChecks;
import unnamed.TrackGroups;
import unnamed.TrackSelectionParams;
import unnamed.TrackSelections;
import unnamed.VideoDimensions;

/**
 * Plays the ad's media in a player view. It swaps to a fallback image when preparing fails or F is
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
    public a0 player;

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
        readAttributes(context, attrs);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs,
                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    /**
     * The ad_media_view_layout_id attribute can replace the layout. With no attributes, or if the
     * read fails, the default layout is used.
     */
    public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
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
            // Recycled even when the read throws, since only the lookup is guarded.
            a.recycle();
        }

        // Passing this as root attaches the inflated views as children of this view.
        View.inflate(context, layoutId, this);

        Random rd = new Random();
        startMuted = rd.nextBoolean();
    }

    public final View.OnClickListener muteListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // With no player the click does nothing, and both icons keep their visibility.
            if (null != player) {
                try {
                    player.N(0);
                    view.setVisibility(GONE);
                    unmuteIcon.setVisibility(VISIBLE);
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
            }
        }
    };

    public final View.OnClickListener unmuteListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (null != player) {
                try {
                    player.N(1);
                    view.setVisibility(GONE);
                    muteIcon.setVisibility(VISIBLE);
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
            }
        }
    };

    /**
     * Non-recyclable views drop their player, so the next preparePlayer builds a new one.
     * Recyclable views keep it and only stop play-when-ready, so reattaching can resume from the
     * same position.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!recyclable) {
            if (null != player) {
                try {
                    player.I();
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
                player = null;
            }
        } else {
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
     * Only F and m act. Every other callback is an empty implementation required by w.d.
     */
    public final class PlayerEventListener implements w.d {

        @Override
        public final void A(v parameters) {}

        @Override
        public final void D(TrackSelectionParams parameters) {}

        @Override
        public final void F(@NonNull ExoPlaybackException error) {
            // The swap needs both views; if either is null, this callback leaves the view
            // unchanged.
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
        public final void G(boolean value) {}

        @Override
        public final void J(int value, boolean flag) {}

        @Override
        public final void K(float value) {}

        @Override
        public final void P(q mediaItem, int reason) {}

        @Override
        public final void Q(TrackGroups trackGroups, TrackSelections trackSelections) {}

        @Override
        public final void T(ExoPlaybackException error) {}

        @Override
        public final void a(Metadata metadata) {}

        @Override
        public final void b0(boolean value) {}

        @Override
        public final void c(boolean value) {}

        @Override
        public final void e(VideoDimensions videoSize) {}

        @Override
        public final void g(int value) {}

        @Override
        public final void j(f0 tracks) {}

        @Override
        public final void k(w.a commands) {}

        @Override
        public final void l(e0 timeline, int reason) {}

        @Override
        public final void m(int state) {
            // 4: playback ended, rewind to the start and pause
            if (4 == state) {
                try {
                    // Pausing before the seek keeps the rewind from starting playback again.
                    player.setPlayWhenReady(false);
                    player.seekTo(player.s(), 0L);
                } catch (Throwable throwable) {
                    /* do nothing, we can log this, if need */
                }
            }
        }

        @Override
        public final void n(i info) {}

        @Override
        public final void o(int reason, w.e oldPosition, w.e newPosition) {}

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

        @Override
        public final void onSeekProcessed() {}

        @Override
        public final void onShuffleModeEnabledChanged(boolean enabled) {}

        @Override
        public final void p(r metadata) {}

        @Override
        public final void r(w.c events) {}

        @Override
        public final void s(int value, boolean flag) {}

        @Override
        public final void z(int width, int height) {}
    }

    public void setAdRecycler(boolean reusable) {
        this.recyclable = reusable;
    }

    /**
     * Returns 0 both when there is no player and on failure, so 0 does not tell those cases apart
     * from the start of the media.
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
     * Clicks go only to the fallback image, and this view itself gets no listener. While
     * fallbackImage is null the listener is dropped, not kept for later.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        if (null != fallbackImage) {
            fallbackImage.setOnClickListener(l);
        }
    }

    /**
     * Any failure here, including a null adDetails or playerView, shows the fallback image instead
     * of the media.
     */
    public final void preparePlayer() {
        try {
            final Context context = getContext();
            if (null == player) {
                PlayerBuilder builder = new PlayerBuilder(context);
                StateChecks.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                this.player = new a0(builder);
                // The listener is attached only when the player is built, so a reused player never
                // gets a second one.
                player.q(new PlayerEventListener());
            }

            // Keeps the last frame on screen if the player is reset.
            playerView.setKeepContentOnPlayerReset(true);
            playerView.setPlayer(player);

            final String mediaUrl = adDetails.mediaUrl;
            q.a itemBuilder = new q.a();
            // A null URL gives a null URI here rather than a parse failure.
            itemBuilder.b = mediaUrl == null ? null : Uri.parse(mediaUrl);
            q mediaItem = itemBuilder.a();

            player.x(Collections.singletonList(mediaItem));

            player.N(0.0f);
            player.prepare();
            // Playback starts on its own once preparation finishes.
            player.setPlayWhenReady(true);
        } catch (Throwable throwable) {
            if (null != fallbackImage && null != mediaContent) {
                try {
                    fallbackImage.setVisibility(VISIBLE);
                    mediaContent.setVisibility(GONE);
                } catch (Throwable throwable1) {
                    /* do nothing, we can log this, if need */
                }
            }
        }
    }
}
