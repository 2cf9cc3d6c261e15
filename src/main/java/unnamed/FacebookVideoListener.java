/*
 * Listens to a MediaView and forwards only video completion to the mediation callback held by the
 * adapter. Volume, play, pause and fullscreen events are accepted and ignored.
 */
package unnamed;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class FacebookVideoListener
        implements MediaViewListener {

    public final NativeAdAdapter adapter;

    public FacebookVideoListener(
            NativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {}

    @Override
    public void onPause(MediaView mediaView) {}

    @Override
    public void onPlay(MediaView mediaView) {}

    @Override
    public void onFullscreenBackground(MediaView mediaView) {}

    @Override
    public void onFullscreenForeground(MediaView mediaView) {}

    @Override
    public void onExitFullscreen(MediaView mediaView) {}

    @Override
    public void onEnterFullscreen(MediaView mediaView) {}

    @Override
    public void onComplete(MediaView mediaView) {
        // The callback is read when completion happens and may still be null, in which case the
        // completion is dropped.
        MediationNativeAdCallback callback = adapter.nativeAdCallback;
        if (callback != null) {
            callback.onVideoComplete();
        }
    }
}
