/*
 * Shows a full-screen ad built from the NativeMAdDetails in the "data" extra and keeps the user on
 * it until a countdown runs out; the countdown length comes from the "delay" extra. onCreate picks
 * a layout. When the ad image is already cached it uses one of two richer layouts and sometimes
 * plays the ad video muted; otherwise it uses a simple layout with icon, title and body. All timed
 * work goes through one main-thread handler, which also posts the runnables that report show,
 * start and close to the relay in AdManager. onDestroy releases the player and drops any queued
 * callbacks.
 */
package androidx.appcompat.mad.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.NativeAdView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.ActivityUtils;
import unnamed.ImageCache;
import unnamed.ImageLoader;
import unnamed.MadIds;
import unnamed.ViewIds3;
import unnamed.MadLayouts;
import unnamed.ObjectUtils;
import unnamed.PlayerBuilder;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

public class MAdActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ImageView adImage;
    public View backView;
    /**
     * Set when an ad click sends the user to the ad link. onResume then clears it and tries to
     * close the screen through onBackPressed, which still waits for the countdown.
     */
    public boolean closeOnResume;
    public NativeMAdDetails nativeAdDetails;
    public TextView skipLabel;
    /**
     * Bound to the back view, which becomes visible only when the countdown ends. The
     * remainingSeconds check repeats the rule onBackPressed applies, so a click before then does
     * nothing.
     */
    public final View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (MAdActivity.this.remainingSeconds <= 0) {
                MAdActivity.this.onBackPressed();
            }
        }
    };
    /**
     * Shared by the image, icon, title and call-to-action views. Opening the link marks the screen
     * to close on return and posts showRunnable, which reports onStart to the relay. If opening
     * throws, neither step happens and the error is dropped.
     */
    public final View.OnClickListener adClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            try {
                NativeAdView.openAd(MAdActivity.this, MAdActivity.this.nativeAdDetails.link);
                MAdActivity.this.closeOnResume = true;
                MAdActivity.this.handler.post(MAdActivity.this.showRunnable);
            } catch (Throwable ignored) {
            }
        }
    };
    /**
     * Main-looper handler used for the countdown and every relay runnable, so all of them run on
     * the UI thread and onDestroy can cancel them in one place.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ticks once a second, starting one second after onCreate posts it; it decrements first, then
     * either reschedules itself or stops. With a delay of 3 the label reads 3, then 2 at one
     * second and 1 at two seconds; at three seconds the label hides and the back view appears.
     * With a delay of 0 the label shows 0 and back already works; the first tick brings the count
     * to -1 and reveals the back view.
     */
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public final void run() {
            try {
                MAdActivity.this.remainingSeconds--;
                if (MAdActivity.this.remainingSeconds <= 0) {
                    MAdActivity.this.skipLabel.setVisibility(View.GONE);
                    MAdActivity.this.backView.setVisibility(View.VISIBLE);
                    return;
                }
                MAdActivity.this.skipLabel.setText(String.valueOf(MAdActivity.this.remainingSeconds));
                // The tick reschedules only while time remains, so the loop stops by itself once
                // the count reaches zero.
                MAdActivity.this.handler.postDelayed(this, 1000L);
            } catch (Throwable ignored) {
            }
        }
    };
    /**
     * Seconds left before the user may leave. onCreate overwrites it from the "delay" extra, and
     * any value at or below zero unlocks back navigation.
     */
    public int remainingSeconds = 3;
    /**
     * One instance of each relay runnable, so removeCallbacks in onDestroy can find and cancel the
     * exact objects that were posted.
     */
    public final CloseAdRunnable closeRunnable = new CloseAdRunnable();
    public final ShowAdRunnable showRunnable = new ShowAdRunnable();
    public final ResumeAdRunnable resumeRunnable = new ResumeAdRunnable();
    /**
     * playerView and the two volume views are looked up only on the video path and stay null
     * otherwise.
     */
    public PlayerView playerView;
    /**
     * Container for the player, looked up on both cached-image paths and swapped in visibility
     * with adImage; it is never set on the simple-layout path.
     */
    public View childPlayerView;
    public View volumeOffView;
    public View volumeUpView;
    /**
     * Attached to the volume-up view: mutes the player, then hides the clicked view and shows the
     * volume-off one, so the two views swap places.
     */
    public final View.OnClickListener muteClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (MAdActivity.this.player != null) {
                try {
                    MAdActivity.this.player.setVolume(0.0f);
                    view.setVisibility(View.GONE);
                    MAdActivity.this.volumeOffView.setVisibility(View.VISIBLE);
                } catch (Throwable ignored) {
                }
            }
        }
    };
    /**
     * Mirror of the mute listener, attached to the volume-off view: restores full volume and swaps
     * the two views back.
     */
    public final View.OnClickListener unmuteClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (MAdActivity.this.player != null) {
                try {
                    MAdActivity.this.player.setVolume(1.0f);
                    view.setVisibility(View.GONE);
                    MAdActivity.this.volumeUpView.setVisibility(View.VISIBLE);
                } catch (Throwable ignored) {
                }
            }
        }
    };
    /**
     * Created lazily on the video path only, then released and reset to null in onDestroy. The
     * null checks in the volume listeners and onPause depend on it staying null when no video
     * plays.
     */
    public ExoPlayer player = null;

    /**
     * Reacts to only two player events, a playback error and the ended state; every other callback
     * is an empty override.
     */
    public final class PlayerListener implements Player.Listener {

        @Override
        public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
        }

        @Override
        public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        }

        @Override
        public final void onPlayerError(@NonNull PlaybackException error) {
            // On a playback error fall back to the static image
            try {
                // View changes are skipped when ActivityUtils reports the activity as destroyed.
                // The swap matches the catch block in onCreate, so a failure while starting or
                // while playing ends in the same image-only state.
                if (!ActivityUtils.isDestroyed(MAdActivity.this)) {
                    ImageView imageView = MAdActivity.this.adImage;
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    View view = MAdActivity.this.childPlayerView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public final void onIsLoadingChanged(boolean isLoading) {
        }

        @Override
        public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        @Override
        public final void onVolumeChanged(float volume) {
        }

        @Override
        public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        @Deprecated
        public final void onTracksChanged(TrackGroupArray trackGroup, TrackSelectionArray trackSelections) {
        }

        @Override
        public final void onPlayerErrorChanged(PlaybackException error) {
        }

        @Override
        public final void onMetadata(Metadata metadata) {
        }

        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {
        }

        @Override
        public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        @Override
        public final void onVideoSizeChanged(VideoSize videoSize) {
        }

        @Override
        public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        @Override
        public final void onTracksChanged(Tracks tracks) {
        }

        @Override
        public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
        }

        @Override
        public final void onTimelineChanged(Timeline timeline, int reason) {
        }

        @Override
        public final void onPlaybackStateChanged(int playbackState) {
            // When playback has ended, stop and rewind to the start
            if (Player.STATE_ENDED == playbackState) {
                try {
                    // Pausing before the seek leaves the player paused at position 0 of the
                    // current item instead of at its ended position.
                    MAdActivity.this.player.setPlayWhenReady(false);
                    MAdActivity.this.player.seekTo(MAdActivity.this.player.getCurrentMediaItemIndex(), 0L);
                } catch (Throwable ignored) {
                }
            }
        }

        @Override
        public final void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo deviceInfo) {
        }

        @Override
        public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        }

        @Override
        public final void onCues(List list) {
        }

        @Override
        public final void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public final void onPositionDiscontinuity(int reason) {
        }

        @Override
        public final void onRenderedFirstFrame() {
        }

        @Override
        public final void onRepeatModeChanged(int repeatMode) {
        }

        @Deprecated
        public final void onSeekProcessed() {
        }

        @Override
        public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        @Override
        public final void onEvents(Player player, Player.Events events) {
        }

        @Override
        public final void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        @Override
        public final void onSurfaceSizeChanged(int width, int height) {
        }
    }

    @Override
    public final void onBackPressed() {
        // Swallows the back press while the countdown runs. Once the count reaches zero it posts
        // closeRunnable to report onClose, then lets the normal back handling run.
        if (this.remainingSeconds <= 0) {
            this.handler.post(this.closeRunnable);
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent or extra leaves nativeAdDetails null and the delay at 3 seconds.
        this.nativeAdDetails = intent != null ? (NativeMAdDetails) intent.getParcelableExtra("data") : null;
        this.remainingSeconds = intent != null ? intent.getIntExtra("delay", 3) : 3;
        // Without ad data nothing can be shown, so the relay still hears onClose before the
        // activity finishes, and no layout or countdown is set up.
        if (this.nativeAdDetails == null) {
            this.handler.post(this.closeRunnable);
            finish();
            return;
        }
        // This must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both value and mask sets just that flag, hiding the status
        // bar while leaving other window flags as they are.
        Window window = getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The richer layouts show the main image, so they are used only when ImageCache reports it
        // cached. Otherwise control falls through to the simple layout below, which has no large
        // image.
        if (ImageCache.isCached(this, this.nativeAdDetails.imageUrl)) {
            // Pick one of the two interstitial layouts at random
            Random random = new Random();
            // The same random value also gates the video path below: only the second layout can
            // play video.
            boolean useLayout2 = random.nextBoolean();
            setContentView(useLayout2 ? MadLayouts.mad_layout_interstitial2 : MadLayouts.mad_layout_interstitial);
            this.skipLabel = (TextView) findViewById(MadIds.mad_skip_ad);
            this.backView = findViewById(MadIds.mad_back);
            this.adImage = (ImageView) findViewById(ViewIds3.mad_ad_image);
            ImageView iconView = (ImageView) findViewById(ViewIds3.mad_ad_icon);
            TextView titleView = (TextView) findViewById(ViewIds3.mad_ad_title);
            TextView secondTitleView = (TextView) findViewById(MadIds.mad_ad_title2);
            TextView bodyView = (TextView) findViewById(ViewIds3.mad_ad_body);
            TextView sponsoredView = (TextView) findViewById(MadIds.mad_ad_sponsored);
            this.backView.setOnClickListener(this.skipClickListener);
            this.adImage.setOnClickListener(this.adClickListener);
            iconView.setOnClickListener(this.adClickListener);
            titleView.setOnClickListener(this.adClickListener);
            findViewById(MadIds.mad_get_app).setOnClickListener(this.adClickListener);
            findViewById(ViewIds3.mad_ad_cta).setOnClickListener(this.adClickListener);
            // The title is formatted once and reused for the main title and the optional second
            // title view. A missing title or body becomes an empty string.
            CharSequence title = this.nativeAdDetails.hasTitle() ? ObjectUtils.formatText(this.nativeAdDetails.title) : "";
            // The second-title and sponsored views are null-checked so a layout may leave them
            // out. The other looked-up views are used directly and must exist in both layouts.
            if (secondTitleView != null) {
                secondTitleView.setText(title);
                secondTitleView.setOnClickListener(this.adClickListener);
            }
            if (sponsoredView != null) {
                String sponsor = this.nativeAdDetails.sponsor;
                // An empty sponsor string counts as absent and hides the view.
                boolean hasSponsor = sponsor != null && sponsor.length() > 0;
                sponsoredView.setText(hasSponsor ? sponsor : "");
                sponsoredView.setVisibility(hasSponsor ? View.VISIBLE : View.GONE);
            }
            titleView.setText(title);
            bodyView.setText(this.nativeAdDetails.hasBody() ? ObjectUtils.formatText(this.nativeAdDetails.body) : "");
            ImageLoader.load(this.nativeAdDetails.iconUrl, iconView);
            ImageLoader.load(this.nativeAdDetails.imageUrl, this.adImage);
            // Shows the starting count and hides the back view. The first tick comes one second
            // later, while resumeRunnable reports onShow to the relay right away.
            this.skipLabel.setText(String.valueOf(this.remainingSeconds));
            this.skipLabel.setVisibility(View.VISIBLE);
            this.backView.setVisibility(View.GONE);
            this.handler.postDelayed(this.countdownRunnable, 1000L);
            this.handler.post(this.resumeRunnable);
            this.childPlayerView = findViewById(ViewIds3.mad_child_player_view);
            // Video plays only when all three conditions hold: the second layout was picked, the
            // ad has a video, and a fresh coin flip comes up true. With fair flips that is about
            // one in four cached-image showings of an ad with video. Every other case shows the
            // static image and returns.
            if (!useLayout2 || !this.nativeAdDetails.hasVideo() || !random.nextBoolean()) {
                ImageView imageView2 = this.adImage;
                if (imageView2 != null) {
                    imageView2.setVisibility(View.VISIBLE);
                }
                View view = this.childPlayerView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            // From here the player replaces the image: the volume views get their listeners, and
            // the image is hidden before the player starts.
            this.playerView = (PlayerView) findViewById(ViewIds3.mad_player_view);
            this.volumeUpView = findViewById(ViewIds3.mad_volume_up);
            this.volumeOffView = findViewById(ViewIds3.mad_volume_off);
            View view2 = this.volumeUpView;
            if (view2 != null) {
                view2.setOnClickListener(this.muteClickListener);
            }
            View view3 = this.volumeOffView;
            if (view3 != null) {
                view3.setOnClickListener(this.unmuteClickListener);
            }
            ImageView imageView3 = this.adImage;
            if (imageView3 != null) {
                imageView3.setVisibility(View.GONE);
            }
            View view4 = this.childPlayerView;
            if (view4 != null) {
                view4.setVisibility(View.VISIBLE);
            }
            try {
                if (this.player == null) {
                    // The builder's flag is checked and set before build, so one builder never
                    // builds twice. A flag that is already set makes checkState throw
                    // IllegalStateException, which lands in the catch below and falls back to the
                    // image.
                    PlayerBuilder builder = new PlayerBuilder(this);
                    Assertions.checkState(!builder.buildCalled);
                    builder.buildCalled = true;
                    ExoPlayer newPlayer = builder.build();
                    this.player = newPlayer;
                    // The listener is attached only when the player is created, so error and ended
                    // handling covers the player's whole life.
                    newPlayer.addListener(new PlayerListener());
                }
                // Keeping content on reset leaves the current frame on screen if the player is
                // reset, rather than blanking the view.
                this.playerView.setKeepContentOnPlayerReset(true);
                this.playerView.setPlayer(this.player);
                Player currentPlayer = this.player;
                String videoUrl = this.nativeAdDetails.videoUrl;
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                // A null videoUrl becomes a null Uri instead of going through Uri.parse, which
                // would throw on null.
                mediaItemBuilder.setUri(videoUrl == null ? null : Uri.parse(videoUrl));
                MediaItem mediaItem = mediaItemBuilder.build();
                currentPlayer.setMediaItems(Collections.singletonList(mediaItem));
                // Playback starts muted. prepare followed by setPlayWhenReady(true) begins
                // playback as soon as enough media is buffered.
                this.player.setVolume(0.0f);
                this.player.prepare();
                this.player.setPlayWhenReady(true);
                return;
            } catch (Throwable videoError) {
                // Video could not be started, show the static image instead
                try {
                    if (!ActivityUtils.isDestroyed(this)) {
                        ImageView imageView5 = this.adImage;
                        if (imageView5 != null) {
                            imageView5.setVisibility(View.VISIBLE);
                        }
                        View view5 = this.childPlayerView;
                        if (view5 != null) {
                            view5.setVisibility(View.GONE);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return;
            }
        }
        // Simple layout for ads whose image is not cached. It has no large image or video, only
        // icon, title, body and call to action, but it keeps the same countdown and relay
        // reporting.
        setContentView(MadLayouts.mad_layout_simple_interstitial);
        this.skipLabel = (TextView) findViewById(MadIds.mad_skip_ad);
        this.backView = findViewById(MadIds.mad_back);
        ImageView iconView = (ImageView) findViewById(ViewIds3.mad_ad_icon);
        TextView titleView = (TextView) findViewById(ViewIds3.mad_ad_title);
        TextView bodyView = (TextView) findViewById(ViewIds3.mad_ad_body);
        this.backView.setOnClickListener(this.skipClickListener);
        iconView.setOnClickListener(this.adClickListener);
        titleView.setOnClickListener(this.adClickListener);
        findViewById(MadIds.mad_get_app).setOnClickListener(this.adClickListener);
        findViewById(ViewIds3.mad_ad_cta).setOnClickListener(this.adClickListener);
        ImageLoader.load(this.nativeAdDetails.iconUrl, iconView);
        titleView.setText(this.nativeAdDetails.hasTitle() ? ObjectUtils.formatText(this.nativeAdDetails.title) : "");
        bodyView.setText(this.nativeAdDetails.hasBody() ? ObjectUtils.formatText(this.nativeAdDetails.body) : "");
        this.skipLabel.setText(String.valueOf(this.remainingSeconds));
        this.skipLabel.setVisibility(View.VISIBLE);
        this.backView.setVisibility(View.GONE);
        this.handler.postDelayed(this.countdownRunnable, 1000L);
        this.handler.post(this.resumeRunnable);
    }

    @Override
    public final void onDestroy() {
        // Releases the player before cancelling callbacks. A queued close, show or resume runnable
        // that has not yet run is dropped here, so its relay event is not sent.
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            try {
                currentPlayer.release();
            } catch (Throwable ignored) {
            }
            this.player = null;
        }
        try {
            this.handler.removeCallbacks(this.countdownRunnable);
            this.handler.removeCallbacks(this.closeRunnable);
            this.handler.removeCallbacks(this.showRunnable);
            this.handler.removeCallbacks(this.resumeRunnable);
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            ExoPlayer currentPlayer = this.player;
            // Pauses playback when the screen leaves the foreground, for example after an ad click
            // opens the link; the player keeps its position.
            if (currentPlayer != null && currentPlayer.getPlayWhenReady()) {
                this.player.setPlayWhenReady(false);
            }
        } catch (Throwable ignored) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After an ad click, returning to this screen triggers one close attempt. The flag is
        // cleared first so later resumes do not repeat it, and onBackPressed still does nothing if
        // the countdown has not finished.
        if (this.closeOnResume) {
            this.closeOnResume = false;
            onBackPressed();
        }
    }
}
