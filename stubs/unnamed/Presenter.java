/* Stand-in for the listener that two first-commit ListenerSet events call: ExoPlayer's AnalyticsListener, its
   DRM-key callbacks here without the event time. Written from those callers. */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public interface Presenter extends AnalyticsListener {
    /** CallbackAdapter's first argument, which it ignores. */
    interface Callback {
    }

    void notifyListener();

    void onDrmKeysLoaded();

    void onDrmKeysRestored();

    void onDrmKeysRemoved();
}
